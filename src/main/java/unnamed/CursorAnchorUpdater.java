/*
 * Reports the editor's caret, composing-text boxes, editor bounds and visible line bounds to the
 * input method as a CursorAnchorInfo. Callers fill in the value, offset mapping, layout,
 * cursorRect, boundsRect and the four enabled flags. update then reads them, builds one info
 * object with a shared builder and matrix, sends it through the InputMethodManager and clears
 * dirty. Original text offsets pass through offsetMapping before any layout query, because the
 * layout works on transformed text.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.ranges.RangesKt;

public final class CursorAnchorUpdater {
        public final OwnerView composeView;
        public final InputMethodHandle inputMethodHandler;

        public EditorValue value;
        public Store offsetMapping;
        public TextLayout layoutResult;
        public Bounds cursorRect;
        public boolean insertionMarkerEnabled;
        public boolean characterBoundsEnabled;
        public Bounds boundsRect;
        public boolean editorBoundsEnabled;
        public boolean lineBoundsEnabled;
        public boolean monitoring;
        public boolean dirty;
        public final Object lock;
        /**
         * Reused across update calls; each call resets them before filling them again.
         */
        public final CursorAnchorInfo.Builder anchorInfoBuilder;
        public final float[] matrixValues;
        public final Matrix matrix;

        public CursorAnchorUpdater(OwnerView composeView, InputMethodHandle inputMethodHandler) {
            super();
            this.composeView = composeView;
            this.inputMethodHandler = inputMethodHandler;
            lock = new Object();
            anchorInfoBuilder = new CursorAnchorInfo.Builder();
            matrixValues = MatrixValues.create();
            matrix = new Matrix();
        }

        /**
         * Does nothing unless the input method is active for the handle's view and value,
         * offsetMapping, layoutResult, cursorRect and boundsRect are all non-null; dirty then
         * keeps its value.
         */
        public final void update() {
            InputMethodHandle handle = this.inputMethodHandler;
            InputMethodManager inputMethodManager = handle.getInputMethodManager();
            View view = handle.view;
            if (inputMethodManager.isActive(view) && this.value != null && this.offsetMapping != null
                    && this.layoutResult != null && this.cursorRect != null && this.boundsRect != null) {
                float[] matrixValues2 = this.matrixValues;
                // Clears the values left by the previous call before the new transform is
                // composed.
                MatrixValues.reset(matrixValues2);

                Coordinates parent = (Coordinates) this.composeView.rootState.coordinates.getValue();
                if (parent != null) {
                    // A detached root adds no screen transform, which leaves only the offset
                    // below.
                    if (!parent.isAttached()) {
                        parent = null;
                    }

                    if (parent != null) {
                        parent.transformToScreen(matrixValues2);
                    }
                }

                Bounds bounds = this.boundsRect;
                bounds.getClass();
                float offsetX = -bounds.left;
                Bounds bounds2 = this.boundsRect;
                bounds2.getClass();
                // Shifts by minus the bounds' top-left corner; bounds at left 40, top 100 give an
                // offset of (-40, -100).
                MatrixValues.translate(matrixValues2, offsetX, -bounds2.top);

                Matrix matrix2 = this.matrix;
                UiHelpers.setFromArray(matrix2, matrixValues2);
                EditorValue value = this.value;
                value.getClass();
                long selectionRange = value.selection;
                Store offsetMapping = this.offsetMapping;
                offsetMapping.getClass();
                TextLayout layoutResult = this.layoutResult;
                layoutResult.getClass();
                ParagraphSet paragraphs = layoutResult.multiParagraph;
                Bounds cursorRect = this.cursorRect;
                cursorRect.getClass();
                float cursorBottom = cursorRect.bottom;
                float cursorTop = cursorRect.top;
                Bounds boundsRect = this.boundsRect;
                boundsRect.getClass();
                boolean insertionMarker = this.insertionMarkerEnabled;
                boolean characterBounds = this.characterBoundsEnabled;
                boolean editorBounds = this.editorBoundsEnabled;
                boolean lineBounds = this.lineBoundsEnabled;

                CursorAnchorInfo.Builder anchorInfo = this.anchorInfoBuilder;
                // The builder is shared between calls, so earlier markers and character bounds
                // must be dropped first.
                anchorInfo.reset();
                anchorInfo.setMatrix(matrix2);

                Compat composition = value.composition;
                // The selection is packed in one long; taking its min and max means a reversed
                // selection still reports start before end.
                int selectionStart = Compat.min(selectionRange);
                anchorInfo.setSelectionRange(selectionStart, Compat.max(selectionRange));

                ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;

                // flags: 1 = visible, 2 = partly hidden, 4 = right-to-left
                if (insertionMarker && selectionStart >= 0) {
                    // The caret is placed only when the marker is enabled and the selection start
                    // is non-negative; the original offset is mapped to the transformed text the
                    // layout uses.
                    int index = offsetMapping.originalToTransformed(selectionStart);
                    Bounds caret = layoutResult.getCursorRect(index);
                    // Clamps the caret x between 0 and the layout width held in the high 32 bits
                    // of size; a caret left of -2 in a 300-wide layout becomes 0.
                    float locationX = RangesKt.coerceIn(caret.left, 0.0F, (int) (layoutResult.size >> 32));
                    boolean topVisible = RectUtils.containsInclusive(cursorRect, locationX, caret.top);
                    boolean bottomVisible = RectUtils.containsInclusive(cursorRect, locationX, caret.bottom);
                    boolean isRtl = layoutResult.getBidiRunDirection(index) == rtl;
                    int flags;
                    // Visible when either end of the caret lies inside cursorRect, partly hidden
                    // when either end lies outside; with both ends outside, only flag 2 is set.
                    if (!topVisible && !bottomVisible) {
                        flags = 0;
                    } else {
                        flags = 1;
                    }

                    if (!topVisible || !bottomVisible) {
                        flags |= 2;
                    }

                    if (isRtl) {
                        flags |= 4;
                    }

                    anchorInfo.setInsertionMarkerLocation(
                        locationX,
                        caret.top,
                        caret.bottom,
                        caret.bottom,
                        flags
                    );
                }

                if (characterBounds) {
                    // Character bounds are sent only for a non-empty composition; a missing
                    // composition gives start and end of -1, and start >= end skips the block.
                    int compositionEnd = -1;
                    int compositionStart;
                    if (composition != null) {
                        compositionStart = Compat.min(composition.packedValue);
                    } else {
                        compositionStart = -1;
                    }

                    if (composition != null) {
                        compositionEnd = Compat.max(composition.packedValue);
                    }

                    if (compositionStart >= 0 && compositionStart < compositionEnd) {
                        anchorInfo.setComposingText(compositionStart, value.annotatedString.text.subSequence(compositionStart, compositionEnd));
                        // Layout boxes cover the transformed range, so the array size comes from
                        // the mapped ends; composition 3 to 6 mapped to 5 to 8 gives 3 boxes, or
                        // 12 floats.
                        int firstTransformed = offsetMapping.originalToTransformed(compositionStart);
                        int lastTransformed = offsetMapping.originalToTransformed(compositionEnd);
                        // four values (left, top, right, bottom) per character
                        float[] boxes = new float[(lastTransformed - firstTransformed) * 4];
                        paragraphs.fillBoundingBoxes(TextHelpers.packRange(firstTransformed, lastTransformed), boxes);

                        for (; compositionStart < compositionEnd; compositionStart++) {
                            // Each original offset is mapped again because the mapping can shift
                            // characters; in the example above, transformed offset 6 reads floats
                            // 4 to 7.
                            int transformed = offsetMapping.originalToTransformed(compositionStart);
                            int boxIndex = (transformed - firstTransformed) * 4;
                            float left = boxes[boxIndex];
                            float top = boxes[boxIndex + 1];
                            float right = boxes[boxIndex + 2];
                            float bottom = boxes[boxIndex + 3];
                            // Bit 1 is set only when the box strictly overlaps cursorRect on both
                            // axes.
                            int flags = (cursorRect.left < right ? 1 : 0) & (left < cursorRect.right ? 1 : 0)
                                    & (cursorTop < bottom ? 1 : 0) & (top < cursorBottom ? 1 : 0);
                            // Partly hidden when either the top-left or the bottom-right corner
                            // falls outside cursorRect.
                            if (!RectUtils.containsInclusive(cursorRect, left, top) || !RectUtils.containsInclusive(cursorRect, right, bottom)) {
                                flags |= 2;
                            }

                            if (layoutResult.getBidiRunDirection(transformed) == rtl) {
                                flags |= 4;
                            }

                            anchorInfo.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
                        }
                    }
                }

                int sdk = Build.VERSION.SDK_INT;
                // Editor bounds need API 33 and line bounds need API 34, so each is guarded by SDK
                // level as well as its own flag.
                if (sdk >= 33 && editorBounds) {
                    CursorAnchorApi33.setEditorBounds(anchorInfo, boundsRect);
                }

                if (sdk >= 34 && lineBounds && !cursorRect.isEmpty()) {
                    // A layout with zero lines still gets 0 as its last line, so the clamp range
                    // stays valid.
                    int lastLine = paragraphs.lineCount - 1;
                    if (lastLine < 0) {
                        lastLine = 0;
                    }

                    int line = RangesKt.coerceIn(paragraphs.getLineForVerticalPosition(cursorTop), 0, lastLine);
                    int lastVisibleLine = RangesKt.coerceIn(paragraphs.getLineForVerticalPosition(cursorBottom), 0, lastLine);
                    if (line <= lastVisibleLine) {
                        while (true) {
                            CursorAnchorApi34.addVisibleLineBounds(
                                anchorInfo,
                                layoutResult.getLineLeft(line),
                                paragraphs.getLineTop(line),
                                layoutResult.getLineRight(line),
                                paragraphs.getLineBottom(line)
                            );

                            if (line == lastVisibleLine) {
                                break;
                            }

                            line++;
                        }
                    }
                }

                // Builds the info from the builder's current state and sends it; clearing dirty
                // marks the latest state as delivered.
                CursorAnchorInfo info = anchorInfo.build();
                handle.getInputMethodManager().updateCursorAnchorInfo(view, info);
                dirty = false;
            }
        }
    }
