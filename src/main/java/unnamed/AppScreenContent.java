/*
 * Lays out the screen body inside the scaffold padding: a full-size row with a two-color gradient
 * background whose children are an optional fixed-width history panel and a weighted box holding
 * the main content. The enabled flag decides how visible history is shown. When it is true,
 * history sits beside the content as a 330-wide panel with a thin divider. When it is false,
 * history is a near-opaque surface composed after the main content inside the box. The history
 * callbacks go to the panel or the overlay, and the other constructor arguments go unchanged to
 * MainContent. Each invoke call opens the row node and then the box node, and closes them in
 * reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Screen body: a gradient-backed row that holds an optional history side panel and the main
 * content. When not enabled, visible history is drawn as a surface over the content instead.
 */
public final class AppScreenContent implements Function3 {
   /**
    * Chooses the history layout: true puts visible history in the side panel, false shows it as an
    * overlay surface inside the content box; it has no effect while uiState.historyVisible is
    * false.
    */
   public final boolean enabled;
   /**
    * Read here only for historyVisible, and passed whole to the history screen, the overlay
    * content and MainContent.
    */
   public final ChatState uiState;
   /**
    * These five callbacks and historyExtras go only to the history UI, to whichever of the panel
    * or the overlay is shown.
    */
   public final Function1 onHistoryOpen;
   public final Function1 onHistoryRemove;
   public final Function1 onHistoryRename;
   public final Function1 onHistoryCreate;
   public final Function1 onHistoryHide;
   public final Function2 historyExtras;
   /**
    * This field and the ones after it are passed straight to MainContent in declaration order;
    * this class reads none of their values itself.
    */
   public final NativeConversation colorScheme;
   public final boolean darkTheme;
   public final Function0 iconTint;
   public final Function1 onTabSelected;
   public final Function1 onMenuOpen;
   public final Function0 titleStyle;
   public final Function0 bodyStyle;
   public final Function0 labelStyle;
   public final Function0 iconSize;
   public final Function0 spacing;
   public final Function0 elevation;
   public final Function0 cornerRadius;
   public final Function1 onClose;
   public final Function1 onRetry;
   public final Function1 onDismiss;
   public final Function2 enterTransition;
   public final Function2 exitTransition;
   public final Function1 onAction;

   public AppScreenContent(
      boolean enabled,
      ChatState uiState,
      Function1 onHistoryOpen,
      Function1 onHistoryRemove,
      Function1 onHistoryRename,
      Function1 onHistoryCreate,
      Function1 onHistoryHide,
      Function2 historyExtras,
      NativeConversation colorScheme,
      boolean darkTheme,
      Function0 iconTint,
      Function1 onTabSelected,
      Function1 onMenuOpen,
      Function0 titleStyle,
      Function0 bodyStyle,
      Function0 labelStyle,
      Function0 iconSize,
      Function0 spacing,
      Function0 elevation,
      Function0 cornerRadius,
      Function1 onClose,
      Function1 onRetry,
      Function1 onDismiss,
      Function2 enterTransition,
      Function2 exitTransition,
      Function1 onAction
   ) {
      this.enabled = enabled;
      this.uiState = uiState;
      this.onHistoryOpen = onHistoryOpen;
      this.onHistoryRemove = onHistoryRemove;
      this.onHistoryRename = onHistoryRename;
      this.onHistoryCreate = onHistoryCreate;
      this.onHistoryHide = onHistoryHide;
      this.historyExtras = historyExtras;
      this.colorScheme = colorScheme;
      this.darkTheme = darkTheme;
      this.iconTint = iconTint;
      this.onTabSelected = onTabSelected;
      this.onMenuOpen = onMenuOpen;
      this.titleStyle = titleStyle;
      this.bodyStyle = bodyStyle;
      this.labelStyle = labelStyle;
      this.iconSize = iconSize;
      this.spacing = spacing;
      this.elevation = elevation;
      this.cornerRadius = cornerRadius;
      this.onClose = onClose;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
      this.enterTransition = enterTransition;
      this.exitTransition = exitTransition;
      this.onAction = onAction;
   }

   /**
    * Receives the scaffold padding, the composer and the changed-flags int, in that order, and
    * returns Unit on every path.
    */
   @Override
   public final Object invoke(Object contextValue, Object contextMenuCoordinates, Object abstractRichEditable) {
      PaddingValues padding = (PaddingValues)contextValue;
      Composer compContext = (Composer)contextMenuCoordinates;
      int it = (Integer)abstractRichEditable;
      // Throws NullPointerException on a null padding before any composition work starts.
      padding.getClass();
      // The bits under mask 6 tell whether padding changed; when the caller left them 0, the
      // composer is asked and 4 (changed) or 2 (unchanged) is or-ed in.
      if ((it & 6) == 0) {
         it |= compContext.changed(padding) ? 4 : 2;
      }
      // The body is skipped only when the bits under mask 19 equal 18. For example, it = 18 skips,
      // while it = 20 (padding changed) gives 20 & 19 = 16 and runs.
      if (compContext.shouldExecute((it & 19) != 18, it & 1)) {
         Modifier root = Modifier.Companion;
         // Padding comes before fillMaxSize and the background, so the row fills the area inside
         // the insets and the gradient covers only that area.
         Modifier paddedModifier = Awaiters.padding(root, padding).then(SizeModifiers.fillMaxSize);
         ColorValue[] colors = new ColorValue[2];
         long accentColor = ChatComposables.blueAccent;
         colors[0] = new ColorValue(accentColor);
         long darkColor = ColorHelpers.fromArgb(4278920249L);
         colors[1] = new ColorValue(darkColor);
         // Gradient colors from first to last are the shared blue accent and then a fixed ARGB
         // color; accentColor is reused below to tint the overlay surface.
         List colorList = ArraysKt.asList(colors);
         // packed offsets (0, 0) and (0, +infinity)
         long gradientStart = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         // Each offset packs x into the high 32 bits and y into the low 32 bits as raw float bits,
         // so the two ends differ only in y.
         long gradientEnd = (long)Float.floatToRawIntBits(0.0F) << 32
               | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
         Modifier backgroundModifier = CloseableUtils.background(
            paddedModifier, new GradientBrush(colorList, gradientStart, gradientEnd));
         // A row: the 330-wide panel and the weighted content stand side by side.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), compContext, 0);
         // The key hash, the current locals and the materialized modifier are gathered first and
         // pushed onto the node by the setters after it is created or reused.
         int keyHash = Long.hashCode(compContext.getCompositeKeyHashCode());
         CompositionLocalMap locals = compContext.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(compContext, backgroundModifier);
         UiNodeFactory.companion.getClass();
         // Node setup order: start the reusable node, create or reuse it, then set measure policy,
         // locals, key hash and modifier. The endNode at the bottom closes it.
         compContext.startReusableNode();
         boolean inserting = compContext.getInserting();
         NodeConstructor nodeFactory = LayoutNodes.nodeFactory;
         // A new node is created only while the composer is inserting; on recomposition the node
         // already at this position is reused and updated by the same setters.
         if (inserting) {
            compContext.createNode(nodeFactory);
         } else {
            compContext.useNode();
         }
         NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
         WidthChecks.set(setMeasurePolicy, compContext, rowPolicy);
         NodeSetter setLocals = JobKey.setLocals;
         WidthChecks.set(setLocals, compContext, locals);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = JobKey.setKeyHash;
         WidthChecks.set(setKeyHash, compContext, boxedKeyHash);
         WidthChecks.updateKeyHash(compContext);
         ModifierSetter setModifier = JobKey.setModifier;
         WidthChecks.set(setModifier, compContext, materialized);
         boolean enabled = this.enabled;
         ChatState uiState = this.uiState;
         Function1 onHistoryOpen = this.onHistoryOpen;
         Function1 onHistoryRemove = this.onHistoryRemove;
         Function1 onHistoryRename = this.onHistoryRename;
         Function1 onHistoryCreate = this.onHistoryCreate;
         Function1 onHistoryHide = this.onHistoryHide;
         Function2 historyExtras = this.historyExtras;
         // Exactly one of the two replace groups runs on each pass, each with its own key, so the
         // composer can tell the panel case from the no-panel case when the condition flips. For
         // example, enabled false with history visible takes the empty group here and shows
         // history as the overlay further down.
         if (enabled && uiState.historyVisible) {
            compContext.startReplaceGroup(-508087291);
            // The panel is 330 wide and fills the row height; the divider drawn after it is 1
            // wide, also fills the height, and uses the base color at 12% alpha.
            Modifier panelModifier = SizeModifiers.width(root, 330.0F);
            Modifier fillHeight = SizeModifiers.fillMaxHeight;
            ChatComposables.HistoryScreen(
               uiState,
               onHistoryOpen,
               onHistoryRemove,
               onHistoryRename,
               onHistoryCreate,
               onHistoryHide,
               historyExtras,
               panelModifier.then(fillHeight),
               compContext,
               12582912
            );
            ColorHelpers.divider(SizeModifiers.width(fillHeight, 1.0F), 0.0F,
               ColorValue.withAlpha(0.12F, ColorValue.baseColor), compContext, 390);
            compContext.endReplaceGroup();
         } else {
            compContext.startReplaceGroup(-507528950);
            compContext.endReplaceGroup();
         }

         // Weight 1 with fill true gives the box all the row width left after the panel, or the
         // full width when no panel is drawn, and the box fills the height.
         Modifier contentModifier = new LayoutWeightElement(1.0F, true).then(SizeModifiers.fillMaxHeight);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int contentKeyHash = Long.hashCode(compContext.getCompositeKeyHashCode());
         CompositionLocalMap contentLocals = compContext.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(compContext, contentModifier);
         // The second node uses the same create-or-reuse step and setter order as the row, with
         // the factory and setters fetched above; it stays open until the first endNode below.
         compContext.startReusableNode();
         if (compContext.getInserting()) {
            compContext.createNode(nodeFactory);
         } else {
            compContext.useNode();
         }

         WidthChecks.set(setMeasurePolicy, compContext, boxPolicy);
         WidthChecks.set(setLocals, compContext, contentLocals);
         WidthChecks.set(setKeyHash, compContext, contentKeyHash);
         WidthChecks.updateKeyHash(compContext);
         WidthChecks.set(setModifier, compContext, contentMaterialized);
         // MainContent is composed while the box node is open, so it becomes a child of the box
         // and not of the row.
         ChatComposables.MainContent(
            uiState,
            this.colorScheme,
            this.darkTheme,
            this.iconTint,
            this.onTabSelected,
            this.onMenuOpen,
            this.titleStyle,
            this.bodyStyle,
            this.labelStyle,
            this.iconSize,
            this.spacing,
            this.elevation,
            this.cornerRadius,
            this.onClose,
            this.onRetry,
            this.onDismiss,
            this.enterTransition,
            this.exitTransition,
            this.onAction,
            compContext,
            0, 0
         );
         // History is drawn here only when it is visible and enabled is false. It appears inside
         // the box after MainContent, as a surface in the accent color at 98% alpha. Its SplitView
         // content gets the same history callbacks as the side panel.
         if (!enabled && uiState.historyVisible) {
            compContext.startReplaceGroup(776321655);
            Surfaces.surface(
               null,
               null,
               ColorValue.withAlpha(0.98F, accentColor),
               0L,
               0.0F,
               12.0F,
               ByteChecks.composableLambda(
                  -2137993580,
                  new SplitView(uiState, onHistoryOpen, onHistoryRemove, onHistoryRename, onHistoryCreate,
                        onHistoryHide, historyExtras),
                  compContext
               ),
               compContext,
               12779904,
               91
            );
            compContext.endReplaceGroup();
         } else {
            compContext.startReplaceGroup(776949188);
            compContext.endReplaceGroup();
         }

         // The first endNode closes the content box node and the second closes the outer row
         // node. They must match the two startReusableNode calls.
         compContext.endNode();
         compContext.endNode();
      } else {
         // On a skipped pass the existing row and box are left untouched by jumping to the end of
         // this group.
         compContext.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
