/*
 * Composable lambda whose kind picks one of three bodies. Kinds 0 and 1 forward the selection
 * manager and content to KeyMap.selectionContent or UiHelpers.selectionLayout with fixed changed
 * flags. Every other kind, including 2, draws the content first. Then, while the manager has
 * focus, handles are visible and the selection is not collapsed, it draws a start handle and an
 * end handle. Each handle remembers its drag observer, position provider and pointer-input
 * handler, takes a horizontal offset from its anchor's layout, and is drawn by
 * Awaiters.selectionHandle.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SlotLambda implements Function2 {

        public final int kind; // selects which body invoke runs; 2 draws the content with its selection handles

        public final SelectionManager state;
        /**
         * Content drawn first in the default branch, and passed through unchanged by kinds 0 and
         * 1.
         */
        public final ComposableContent handler;

        /**
         * Always builds the handle-drawing variant; the other constructor takes kind explicitly.
         */
        public SlotLambda(ComposableContent handler, SelectionManager state) {
            super();
            this.kind = 2;
            this.handler = handler;
            this.state = state;
        }

        public SlotLambda(SelectionManager state, ComposableContent handler, int defaults, int kind) {
            super();
            this.kind = kind;
            this.state = state;
            this.handler = handler;
        }

        @Override
        public final Object invoke(
                Object arg0, Object arg1) {

            switch (kind) {
                case 0 -> {
                    // updateChangedFlags(49) passes the same fixed changed value on every call
                    // instead of reading arg1.
                    KeyMap.selectionContent(state, this.handler, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
                case 1 -> {
                    UiHelpers.selectionLayout(state, this.handler, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
                default -> {
                    Composer compose = (Composer) arg0;
                    int changed = (Integer) arg1;
                    // The low bits of changed are 2 when nothing changed; only then may the
                    // composer skip, in which case the group is skipped to its end.
                    if (compose.shouldExecute((changed & 3) != 2, changed & 1)) {
                        handler.invoke(compose, 0);
                        if (state.hasFocus() && (Boolean) state.handlesVisible.getValue()) {
                            final SelectionInfoParams selection = state.getSelection();
                            // A null selection counts as collapsed, so no handles are drawn; equal
                            // start and end anchors are treated the same way.
                            boolean areEqual = selection == null ? true : Intrinsics.areEqual(
                                    selection.start,
                                    selection.end
                            );
                            if (!areEqual) {
                                // Replace groups with distinct keys keep the branches apart, so
                                // the slot table stays aligned when handles appear or disappear;
                                // every start is paired with an end before returning.
                                compose.startReplaceGroup(1202520707);
                                // The selection is read again inside the group; a null result here
                                // still opens and closes an empty group, so both branches have the
                                // same shape.
                                final SelectionInfoParams selection2 = state.getSelection();
                                if (selection2 == null) {
                                    compose.startReplaceGroup(-1376563746);
                                    compose.endReplaceGroup();
                                } else {
                                    compose.startReplaceGroup(-1376563745);
                                    compose.startReplaceGroup(1202522235);
                                    // Iterates true then false, drawing the start handle before
                                    // the end handle; remembered values are claimed in call order,
                                    // so each pass makes its three remember calls in the same
                                    // order.
                                    List drawHandles = ArraysKt.asList(
                                            new Boolean[] {
                                                    Boolean.TRUE,
                                                    Boolean.FALSE
                                            }
                                    );
                                    int size = drawHandles.size();
                                    for (int i = 0; i < size; ++i) {
                                        final boolean isStart = (Boolean) drawHandles.get(i);
                                        Object empty = Composer.Companion.getEmpty();

                                        boolean startChanged = compose.changed(isStart);
                                        Object rememberedObserver = compose.rememberedValue();
                                        // Recreated when isStart differs from the stored key or
                                        // nothing is stored yet; otherwise the observer from the
                                        // previous composition is reused.
                                        if (startChanged || rememberedObserver == empty) {
                                            rememberedObserver = new SelectionHandleObserver(isStart, state);
                                            compose.updateRememberedValue(rememberedObserver);
                                        }
                                        final DragObserver finalHandlePosition = (DragObserver) rememberedObserver;

                                        boolean startChanged2 = compose.changed(isStart);
                                        Object rememberedProvider = compose.rememberedValue();
                                        if (startChanged2 || rememberedProvider == empty) {
                                            // Index 0 goes with the start handle and 1 with the
                                            // end handle.
                                            rememberedProvider = isStart ? new HandlePositionProvider(state, 0) : new HandlePositionProvider(state, 1);
                                            compose.updateRememberedValue(rememberedProvider);
                                        }
                                        final Producer contentOffsetProvider = (Producer) rememberedProvider;

                                        // Each handle takes the direction of its own anchor.
                                        final ResolvedTextDirection direction = isStart ? selection2.start.direction : selection2.end.direction;

                                        // Stays 0 when the selection, the anchor's selectable or
                                        // its layout result is null; otherwise it comes from
                                        // horizontalOffset at the anchor's offset in that layout.
                                        float handleOffset = isStart ? (float) 0 : (float) 0;
                                        if (isStart) {
                                            SelectionInfoParams currentSelection = state.getSelection();
                                            if (currentSelection != null) {
                                                SelectionAnchor anchor = currentSelection.start;

                                                Selectable selectable = state.getAnchorSelectable(anchor);
                                                if (selectable != null) {
                                                    int anchorOffset = anchor.offset;
                                                    TextLayout textLayoutResult2 = (TextLayout) selectable.layoutResultProvider.invoke();
                                                    if (textLayoutResult2 != null) {
                                                        handleOffset = LayoutHelpers.horizontalOffset(textLayoutResult2, anchorOffset);
                                                    }
                                                }
                                            }
                                        } else {
                                            SelectionInfoParams currentSelection2 = state.getSelection();
                                            if (currentSelection2 != null) {
                                                SelectionAnchor anchor2 = currentSelection2.end;

                                                Selectable selectable2 = state.getAnchorSelectable(anchor2);
                                                if (selectable2 != null) {
                                                    int anchorOffset2 = anchor2.offset;
                                                    TextLayout textLayoutResult3 = (TextLayout) selectable2.layoutResultProvider.invoke();
                                                    if (textLayoutResult3 != null) {
                                                        handleOffset = LayoutHelpers.horizontalOffset(textLayoutResult3, anchorOffset2);
                                                    }
                                                }
                                            }
                                        }

                                        HandleOffsetContent drawHandle = new HandleOffsetContent(
                                                contentOffsetProvider
                                        );

                                        final boolean contentOnTop = selection2.handlesCrossed;

                                        boolean observerChanged = compose.changedInstance(finalHandlePosition);
                                        Object rememberedGesture = compose.rememberedValue();
                                        // Keyed on the observer instance, so a new observer also
                                        // yields a new gesture handler; the same observer serves
                                        // as the pointerInput key.
                                        if (observerChanged || rememberedGesture == empty) {
                                            rememberedGesture = new DragGestureHandler(finalHandlePosition, 0);
                                            compose.updateRememberedValue(rememberedGesture);
                                        }
                                        PointerInputEventHandler gestureHandler = (PointerInputEventHandler) rememberedGesture;

                                        // The empty modifier gets pointer input keyed on the
                                        // observer, so gestures on the handle reach the remembered
                                        // handler built around that observer.
                                        Awaiters.selectionHandle(
                                                drawHandle,
                                                isStart,
                                                direction,
                                                contentOnTop,
                                                0L,
                                                handleOffset,
                                                PointerInputModifiers.pointerInput(
                                                        EmptyModifier.INSTANCE,
                                                        finalHandlePosition,
                                                        gestureHandler
                                                ),
                                                compose,
                                                0
                                        );
                                    }
                                    // Closes the loop group and the non-null selection group; the
                                    // outer handle group closes after this branch.
                                    compose.endReplaceGroup();
                                    compose.endReplaceGroup();
                                }
                                compose.endReplaceGroup();
                                return Unit.INSTANCE;
                            }
                        }
                        // When no handles are drawn, an empty group with its own key keeps the
                        // slot layout consistent with the drawing branch.
                        compose.startReplaceGroup(-1374590254);
                        compose.endReplaceGroup();
                    } else {
                        compose.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
