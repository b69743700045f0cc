/*
 * Composable lambda with two modes chosen by the constructor. In mode 0 it draws InnerContent for
 * a modifier, either directly or centered in a box sized from a packed long. In mode 1 it hands a
 * content lambda and the packed value to WidthChecks.provideContentColor. The kind field records
 * which constructor ran, and invoke branches on it. In mode 0, one fixed packed value means "no
 * size" and skips the box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambdaContent implements Function2 {
   /**
    * Set to 0 by the Modifier constructor and 1 by the Function2 constructor; invoke treats any
    * non-zero value as mode 1.
    */
   public final int kind;
   public final long packedSize;
   public final Object content;

   public IconLambdaContent(long body, Modifier content) {
      this.kind = 0;
      this.packedSize = body;
      this.content = content;
   }

   /**
    * The flags argument is ignored; only the packed value and the content lambda are kept.
    */
   public IconLambdaContent(long packedSize, Function2 content, int flags) {
      this.kind = 1;
      this.packedSize = packedSize;
      this.content = content;
   }

   @Override
   public final Object invoke(Object parentComposition, Object p1) {
      int kind = this.kind;
      Object content = this.content;
      long packedSize = this.packedSize;
      if (kind != 0) {
         Function2 inner = (Function2)content;
         Composer composer = (Composer)parentComposition;
         ((Integer)p1).getClass();
         // The incoming int is only unboxed, which throws if it is null; the call always passes
         // updateChangedFlags(1) as its flags instead.
         WidthChecks.provideContentColor(packedSize, inner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      } else {
         Modifier modifier = (Modifier)content;
         Composer composer = (Composer)parentComposition;
         int changed = (Integer)p1;
         // Runs unless the bits under mask 3 equal 2: changed = 2 skips, while 0, 1 or 3 run.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 9205357640488583168L is the packed "unspecified" size
            if (packedSize == 9205357640488583168L) {
               composer.startReplaceGroup(-1243644858);
               InnerContent.draw(modifier, composer, 0, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1244013944);
               // The width and height unpacked from the same long become the first two size
               // arguments of sizeIn, and the box policy centers its child.
               Modifier sizedModifier = SizeModifiers.sizeIn(modifier, DpSizes.width(packedSize), DpSizes.height(packedSize), 0.0F, 0.0F, 12);
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
               UiNodeFactory.companion.getClass();
               // The box node opened here is closed by the endNode below, before its replace group
               // ends.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(LayoutNodes.nodeFactory);
               } else {
                  composer.useNode();
               }

               WidthChecks.set(JobKey.setMeasurePolicy, composer, measurePolicy);
               WidthChecks.set(JobKey.setLocals, composer, currentLocals);
               Integer boxedKeyHash = keyHash;
               WidthChecks.set(JobKey.setKeyHash, composer, boxedKeyHash);
               WidthChecks.updateKeyHash(composer);
               WidthChecks.set(JobKey.setModifier, composer, materialized);
               // Here InnerContent gets a null modifier because the modifier went to the box,
               // while the unsized branch passes the modifier to InnerContent itself.
               InnerContent.draw((Modifier)null, composer, 0, 1);
               // endNode closes the box node and endReplaceGroup the replace group.
               composer.endNode();
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
