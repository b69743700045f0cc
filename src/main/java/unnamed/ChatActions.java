/*
 * Acts as one two-argument function whose behaviour is picked by the integer kind fixed at
 * construction, with invoke dispatching on it. Kinds 0 and 1 join items into comma-separated text.
 * Kinds 2 to 28 take a Composer and an int flag mask, then emit one text label, one icon, the chat
 * content or nothing, and skip the group when shouldExecute returns false. Any other kind applies
 * a modifier to a receiver. Icon kinds read a static cache field and, when it is null, build the
 * vector from path commands and store it, so later compositions reuse that object. Some cache
 * holders are shared across kinds, such as MessageIconCache for both the camera and edit icons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold no state but kind, so one class serves as many distinct lambdas. The argument
 * types invoke expects depend entirely on that kind, and passing the wrong ones fails with a
 * ClassCastException at the first cast.
 */
public final class ChatActions implements Function2 {
	/**
	 * Selects the branch in invoke. Values 0 to 28 have their own cases; every other value,
	 * negative ones included, falls to the modifier default.
	 */
	public final int kind;

	public ChatActions(int i) {
		kind = i;
	}

	/**
	 * Used for kind 22. It emits the fixed label "Editar mensagem" and returns Unit. All text
	 * kinds in this class pass the same trailing argument list and differ only in the string.
	 */
	private final Object editMessageText(Object obj, Object obj2) {
		Composer composeScope = (Composer) obj;
		int intValue = (Integer) obj2;
		// Bit 0 of the mask is passed through as is. The first argument is true unless the two
		// low bits equal 2: with mask 2 (binary 10) it is false, while 0, 1 and 3 give true.
		if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			TextComposable.text("Editar mensagem", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 6, 0, 262142);
		} else {
			// On the false path the composer is told to jump past this group, which keeps the
			// previously emitted label instead of emitting it again.
			composeScope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Used for kind 23. It resolves the attach-file icon through its cache holder and emits it
	 * with a content description.
	 */
	private final Object attachFileIcon(Object obj, Object obj2) {
		Composer composeScope = (Composer) obj;
		int intValue = (Integer) obj2;
		if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			// A non-null value here skips the whole path build below.
			VectorIcon icon = AttachFileIconCache.attachFile;
			if (icon == null) {
				// Built once, then cached for later compositions
				VectorIconBuilder builder = new VectorIconBuilder("Filled.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
				int fillType = VectorDefaults.fillType;
				SolidFill fill = new SolidFill(ColorValues.black);
				VectorPathBuilder path = new VectorPathBuilder();
				path.moveTo(16.5f, 6.0f);
				path.verticalLineToRelative(11.5f);
				// Worked step: from (16.5, 17.5), the relative end (-4, 4) lands at (12.5, 21.5).
				// The reflective curve then adds (-4, -4) to reach (8.5, 17.5), a rounded end of
				// radius 4. The later pairs repeat this pattern with half-widths 2.5, 1, 2.5, 2
				// and 5.5.
				path.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
				path.reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f);
				path.verticalLineTo(5.0f);
				path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
				path.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
				path.verticalLineToRelative(10.5f);
				path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
				path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
				path.verticalLineTo(6.0f);
				path.horizontalLineTo(10.0f);
				path.verticalLineToRelative(9.5f);
				path.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
				path.reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f);
				path.verticalLineTo(5.0f);
				path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
				path.reflectiveCurveTo(7.0f, 2.79f, 7.0f, 5.0f);
				path.verticalLineToRelative(12.5f);
				path.curveToRelative(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
				path.reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f);
				path.verticalLineTo(6.0f);
				path.horizontalLineToRelative(-1.5f);
				path.close();
				// Adds the node list as one filled path painted with the black SolidFill. build
				// then turns the builder into the icon that is cached below.
				VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
				icon = builder.build();
				AttachFileIconCache.attachFile = icon;
			}
			// The description string is the accessibility label for the icon. The trailing ints
			// match those of the other untinted icon kinds.
			IconComposable.icon(icon, "Anexar arquivo", null, 0L, composeScope, 48, 12);
		} else {
			composeScope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Used for kind 24. It builds the icon from two filled paths in order: a solid disc first,
	 * then the camera body outline with a circle inside it.
	 */
	private final Object cameraIcon(Object obj, Object obj2) {
		Composer composeScope = (Composer) obj;
		int intValue = (Integer) obj2;
		if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			VectorIcon icon = MessageIconCache.cameraAlt;
			if (icon == null) {
				VectorIconBuilder builder = new VectorIconBuilder("Filled.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
				int fillType = VectorDefaults.fillType;
				long color;
				SolidFill fill = new SolidFill(color = ColorValues.black);
				ArrayList list = new ArrayList<>(32);
				// The disc is assembled as raw PathNode objects rather than through
				// VectorPathBuilder. After the move to (12, 12), the relative move lands at (8.8,
				// 12). The first arc of radius 3.2 sweeps +6.4 to (15.2, 12) and the second sweeps
				// -6.4 back, so the two half circles close a full disc centred at (12, 12).
				list.add(new PathNode.MoveTo(12.0f, 12.0f));
				list.add(new PathNode.RelativeMoveTo(-3.2f, 0.0f));
				list.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f));
				list.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f));
				VectorIconBuilder.addPath(builder, list, 0, fill);
				// Reuses the colour saved in color when the first fill was made, so both paths get
				// the same paint.
				SolidFill fill2 = new SolidFill(color);
				VectorPathBuilder path = new VectorPathBuilder();
				path.moveTo(9.0f, 2.0f);
				path.lineTo(7.17f, 4.0f);
				path.lineTo(4.0f, 4.0f);
				path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
				path.verticalLineToRelative(12.0f);
				path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
				path.horizontalLineToRelative(16.0f);
				path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
				path.lineTo(22.0f, 6.0f);
				path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
				path.horizontalLineToRelative(-3.17f);
				path.lineTo(15.0f, 2.0f);
				path.lineTo(9.0f, 2.0f);
				path.close();
				// The second subpath is a circle of radius 5 around (12, 12). Starting at (12,
				// 17), the four curves step through (7, 12), (12, 7) and (17, 12) and back. The
				// radius-3.2 disc added earlier lies inside it.
				path.moveTo(12.0f, 17.0f);
				path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
				path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
				path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
				path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
				path.close();
				VectorIconBuilder.addPath(builder, path.nodes, 0, fill2);
				icon = builder.build();
				MessageIconCache.cameraAlt = icon;
			}
			// Emitted with the same trailing arguments as the other untinted icons.
			IconComposable.icon(icon, "Usar c\u00e2mera", null, 0L, composeScope, 48, 12);
		} else {
			composeScope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Used for kind 25. It emits a fixed hint string ending in an ellipsis character, using the
	 * same argument list as the other text kinds.
	 */
	private final Object composerHint(Object obj, Object obj2) {
		Composer composeScope = (Composer) obj;
		int intValue = (Integer) obj2;
		if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			TextComposable.text("Escreva para a NE\u03c7US\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 6, 0, 262142);
		} else {
			composeScope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Used for kind 26. It emits the "Buscar conversas" label.
	 */
	private final Object searchConversationsText(Object obj, Object obj2) {
		Composer composeScope = (Composer) obj;
		int intValue = (Integer) obj2;
		if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			TextComposable.text("Buscar conversas", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 6, 0, 262142);
		} else {
			composeScope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Used for kind 28. It emits nothing; the only work is telling the composer to skip when it
	 * has nothing to execute.
	 */
	private final Object emptySlot(Object obj, Object obj2) {
		Composer composeScope = (Composer) obj;
		int intValue = (Integer) obj2;
		if (!composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			composeScope.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				// Works as a fold step. A separator is added only when the accumulator is
				// non-empty: folding A and B over the empty string gives "A" and then "A, B", with
				// no leading comma. A new String is built on each step.
				String str = (String) obj;
				ChatItem item = (ChatItem) obj2;
				return str.length() == 0 ? item.toString() : new StringBuilder(str).append(", ").append(item).toString();
			}
			case 1: {
				StringBuilder builder = (StringBuilder) obj;
				ListItem listItem = (ListItem) obj2;
				// No separator is added while the builder holds at most one character. Starting
				// from "[" with items a then b, this yields "[a" and then "[a, b". The builder is
				// changed in place and the same instance is returned.
				if (builder.length() > 1) {
					builder.append(", ");
				}
				return builder.append(listItem);
			}
			case 2: {
				// Kinds 2 and 3 emit nothing; like kind 28, they only honour the skip request.
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (!composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 3: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (!composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					// Delegates the whole chat content to chatContent with a zero flag mask, and
					// only when the composer asks for execution.
					ChatComposablesKt.chatContent(composeScope, 0);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 5: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					// Kind 5 builds the search icon on first use and emits it without a content
					// description.
					VectorIcon icon = ConversationIcons.search;
					if (icon == null) {
						VectorIconBuilder builder = new VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// The first subpath is a ring of radius 6.5 centred at (9.5, 9.5) with the
						// handle running to about (20.49, 19). The second subpath is the inner
						// circle of radius 4.5 at the same centre, traced from (9.5, 14).
						path.moveTo(15.5f, 14.0f);
						path.horizontalLineToRelative(-0.79f);
						path.lineToRelative(-0.28f, -0.27f);
						path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
						path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
						path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
						path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
						path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
						path.lineToRelative(0.27f, 0.28f);
						path.verticalLineToRelative(0.79f);
						path.lineToRelative(5.0f, 4.99f);
						path.lineTo(20.49f, 19.0f);
						path.lineToRelative(-4.99f, -5.0f);
						path.close();
						path.moveTo(9.5f, 14.0f);
						path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
						path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
						path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
						path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						ConversationIcons.search = icon;
					}
					IconComposable.icon(icon, null, null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 6: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = NavigationIconCache.arrowBack;
					if (icon == null) {
						// Kind 6 builds the back arrow on first use and emits it with the
						// description "Voltar".
						VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						path.moveTo(20.0f, 11.0f);
						path.horizontalLineTo(7.83f);
						// The shaft spans y 11 to 13 from x 20 back to 7.83. From (12, 4), the
						// relative step (-8, 8) puts the tip at (4, 12), and (8, 8) then reaches
						// the lower barb at (12, 20).
						path.lineToRelative(5.59f, -5.59f);
						path.lineTo(12.0f, 4.0f);
						path.lineToRelative(-8.0f, 8.0f);
						path.lineToRelative(8.0f, 8.0f);
						path.lineToRelative(1.41f, -1.41f);
						path.lineTo(7.83f, 13.0f);
						path.horizontalLineTo(20.0f);
						path.verticalLineToRelative(-2.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						NavigationIconCache.arrowBack = icon;
					}
					IconComposable.icon(icon, "Voltar", null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 7: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = MenuIconCache.moreVert;
					if (icon == null) {
						// Kind 7 builds the vertical dots icon on first use and emits it with a
						// description.
						VectorIconBuilder builder = new VectorIconBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// Three discs of radius 2, all centred at x 12, at y 6, 12 and 18. Each
						// subpath starts on one edge and closes after four quarter curves.
						path.moveTo(12.0f, 8.0f);
						path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
						path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
						path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
						path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
						path.close();
						path.moveTo(12.0f, 10.0f);
						path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
						path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
						path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
						path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
						path.close();
						path.moveTo(12.0f, 16.0f);
						path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
						path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
						path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
						path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						MenuIconCache.moreVert = icon;
					}
					IconComposable.icon(icon, "A\u00e7\u00f5es da conversa", null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 8: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					// Kind 8 emits the "Renomear" label.
					TextComposable.text("Renomear", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 6, 0, 262142);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 9: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					// Kind 9 takes its icon from ConversationIcons.rename() rather than an inline
					// cache block, and passes no description.
					IconComposable.icon(ConversationIcons.rename(), null, null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 10: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = ArchiveIconCache.archive;
					if (icon == null) {
						// Kind 10 builds the archive icon on first use and emits it without a
						// description.
						VectorIconBuilder builder = new VectorIconBuilder("Filled.Archive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// Three subpaths make up the shape. The first is the box, with angled top
						// corners and bottom corners of radius 2. The second is a down arrow whose
						// tip is at (12, 17.5) and whose stem spans x 10 to 14 from y 10 to 12.
						// The third is a strip from (5.12, 5) up to y 4.
						path.moveTo(20.54f, 5.23f);
						path.lineToRelative(-1.39f, -1.68f);
						path.curveTo(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
						path.horizontalLineTo(6.0f);
						path.curveToRelative(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f);
						path.lineTo(3.46f, 5.23f);
						path.curveTo(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f);
						path.verticalLineTo(19.0f);
						path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
						path.horizontalLineToRelative(14.0f);
						path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
						path.verticalLineTo(6.5f);
						path.curveToRelative(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f);
						path.close();
						path.moveTo(12.0f, 17.5f);
						path.lineTo(6.5f, 12.0f);
						path.horizontalLineTo(10.0f);
						path.verticalLineToRelative(-2.0f);
						path.horizontalLineToRelative(4.0f);
						path.verticalLineToRelative(2.0f);
						path.horizontalLineToRelative(3.5f);
						path.lineTo(12.0f, 17.5f);
						path.close();
						path.moveTo(5.12f, 5.0f);
						path.lineToRelative(0.81f, -1.0f);
						path.horizontalLineToRelative(12.0f);
						path.lineToRelative(0.94f, 1.0f);
						path.horizontalLineTo(5.12f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						ArchiveIconCache.archive = icon;
					}
					IconComposable.icon(icon, null, null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 11: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					// Kind 11 emits the "Excluir" label.
					TextComposable.text("Excluir", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 6, 0, 262142);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 12: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = ListIconCache.delete;
					if (icon == null) {
						// Kind 12 builds the delete icon on first use and emits it without a
						// description.
						VectorIconBuilder builder = new VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// The body spans x 6 to 18 and y 7 to 21, with bottom corners of radius 2.
						// The second subpath is the lid, spanning x 5 to 19 and y 4 to 6, with a
						// raised part reaching y 3 between x 9.5 and 14.5.
						path.moveTo(6.0f, 19.0f);
						path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
						path.horizontalLineToRelative(8.0f);
						path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
						path.verticalLineTo(7.0f);
						path.horizontalLineTo(6.0f);
						path.verticalLineToRelative(12.0f);
						path.close();
						path.moveTo(19.0f, 4.0f);
						path.horizontalLineToRelative(-3.5f);
						path.lineToRelative(-1.0f, -1.0f);
						path.horizontalLineToRelative(-5.0f);
						path.lineToRelative(-1.0f, 1.0f);
						path.horizontalLineTo(5.0f);
						path.verticalLineToRelative(2.0f);
						path.horizontalLineToRelative(14.0f);
						path.verticalLineTo(4.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						ListIconCache.delete = icon;
					}
					IconComposable.icon(icon, null, null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 13: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					// Kind 13 emits the longer "Renomear conversa" label.
					TextComposable.text("Renomear conversa", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 6, 0, 262142);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 14: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = HistoryIconCache.history;
					if (icon == null) {
						VectorIconBuilder builder = new VectorIconBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// The outer subpath combines a radius-9 arc centred at (13, 12) with an
						// inner radius-7 arc. Between them an arrowhead runs from (1, 12) down to
						// about (4.89, 15.89) and back to (9, 12). The second subpath is a hand
						// from (12, 8) down to (12, 13), then angled toward (16.28, 15.54).
						path.moveTo(13.0f, 3.0f);
						path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
						path.lineTo(1.0f, 12.0f);
						path.lineToRelative(3.89f, 3.89f);
						path.lineToRelative(0.07f, 0.14f);
						path.lineTo(9.0f, 12.0f);
						path.lineTo(6.0f, 12.0f);
						path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
						path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
						path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
						path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
						path.lineToRelative(-1.42f, 1.42f);
						path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
						path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
						path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
						path.close();
						path.moveTo(12.0f, 8.0f);
						path.verticalLineToRelative(5.0f);
						path.lineToRelative(4.28f, 2.54f);
						path.lineToRelative(0.72f, -1.21f);
						path.lineToRelative(-3.5f, -2.08f);
						path.lineTo(13.5f, 8.0f);
						path.lineTo(12.0f, 8.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						HistoryIconCache.history = icon;
					}
					// Kind 14 emits the history icon with the "Histórico" description.
					IconComposable.icon(icon, "Hist\u00f3rico", null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 15: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = ListIconCache.add;
					if (icon == null) {
						VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// The plus is made of two bars 2 units wide crossing at (12, 12). The
						// horizontal bar spans x 5 to 19 at y 11 to 13, and the vertical bar spans
						// y 5 to 19 at x 11 to 13.
						path.moveTo(19.0f, 13.0f);
						path.horizontalLineToRelative(-6.0f);
						path.verticalLineToRelative(6.0f);
						path.horizontalLineToRelative(-2.0f);
						path.verticalLineToRelative(-6.0f);
						path.horizontalLineTo(5.0f);
						path.verticalLineToRelative(-2.0f);
						path.horizontalLineToRelative(6.0f);
						path.verticalLineTo(5.0f);
						path.horizontalLineToRelative(2.0f);
						path.verticalLineToRelative(6.0f);
						path.horizontalLineToRelative(6.0f);
						path.verticalLineToRelative(2.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						ListIconCache.add = icon;
					}
					// Kind 15 emits the add icon with the "Nova conversa" description.
					IconComposable.icon(icon, "Nova conversa", null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 16: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					// Kind 16 emits the same retry() icon as kind 19, but untinted and with a
					// different description.
					IconComposable.icon(RetryIcons.retry(), "Tentar novamente", null, 0L, composeScope, 48, 12);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 17: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = MessageIconCache.edit;
					if (icon == null) {
						VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// The first subpath is the pencil body, from the corner at (3, 21) up to
						// (17.81, 9.94). The second is the tip cap near (20.71, 7.04), built from
						// two corner curves of 0.39.
						path.moveTo(3.0f, 17.25f);
						path.verticalLineTo(21.0f);
						path.horizontalLineToRelative(3.75f);
						path.lineTo(17.81f, 9.94f);
						path.lineToRelative(-3.75f, -3.75f);
						path.lineTo(3.0f, 17.25f);
						path.close();
						path.moveTo(20.71f, 7.04f);
						path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
						path.lineToRelative(-2.34f, -2.34f);
						path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
						path.lineToRelative(-1.83f, 1.83f);
						path.lineToRelative(3.75f, 3.75f);
						path.lineToRelative(1.83f, -1.83f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						MessageIconCache.edit = icon;
					}
					// This kind and kinds 18 to 21 pass a tint colour instead of 0L, together with
					// a different pair of trailing ints from the untinted icons. Kind 17 uses
					// ColorValues.iconTint; the others use actionTint.
					IconComposable.icon(icon, "Editar mensagem", null, ColorValues.iconTint, composeScope, 3120, 4);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 18: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					VectorIcon icon = FeedbackIconCache.volumeUp;
					if (icon == null) {
						VectorIconBuilder builder = new VectorIconBuilder("Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// The first subpath is the speaker, from x 3 to 12. The second is a small
						// arc between x 14 and 16.5 around y 12. The third is a wider arc from
						// (14, 3.23) reaching x 21.
						path.moveTo(3.0f, 9.0f);
						path.verticalLineToRelative(6.0f);
						path.horizontalLineToRelative(4.0f);
						path.lineToRelative(5.0f, 5.0f);
						path.lineTo(12.0f, 4.0f);
						path.lineTo(7.0f, 9.0f);
						path.lineTo(3.0f, 9.0f);
						path.close();
						path.moveTo(16.5f, 12.0f);
						path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
						path.verticalLineToRelative(8.05f);
						path.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
						path.close();
						path.moveTo(14.0f, 3.23f);
						path.verticalLineToRelative(2.06f);
						path.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
						path.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f);
						path.verticalLineToRelative(2.06f);
						path.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
						path.reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						FeedbackIconCache.volumeUp = icon;
					}
					// Kind 18 emits the speaker icon with the action tint and the "Ouvir"
					// description.
					IconComposable.icon(icon, "Ouvir", null, ChatComposablesKt.actionTint, composeScope, 3120, 4);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 19: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					// Kind 19 reuses the retry() icon from kind 16, but with the action tint and
					// its own description.
					IconComposable.icon(RetryIcons.retry(), "Gerar novamente", null, ChatComposablesKt.actionTint, composeScope, 3120, 4);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 20: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					VectorIcon icon = MenuIconCache.thumbUp;
					if (icon == null) {
						VectorIconBuilder builder = new VectorIconBuilder("Filled.ThumbUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						// The first subpath is the bar at x 1 to 5, y 9 to 21. The second is the
						// hand, running from (23, 10) to the top point near (14.17, 1).
						path.moveTo(1.0f, 21.0f);
						path.horizontalLineToRelative(4.0f);
						path.lineTo(5.0f, 9.0f);
						path.lineTo(1.0f, 9.0f);
						path.verticalLineToRelative(12.0f);
						path.close();
						path.moveTo(23.0f, 10.0f);
						path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
						path.horizontalLineToRelative(-6.31f);
						path.lineToRelative(0.95f, -4.57f);
						path.lineToRelative(0.03f, -0.32f);
						path.curveToRelative(0.0f, -0.41f, -0.17f, -0.79f, -0.44f, -1.06f);
						path.lineTo(14.17f, 1.0f);
						path.lineTo(7.59f, 7.59f);
						path.curveTo(7.22f, 7.95f, 7.0f, 8.45f, 7.0f, 9.0f);
						path.verticalLineToRelative(10.0f);
						path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
						path.horizontalLineToRelative(9.0f);
						path.curveToRelative(0.83f, 0.0f, 1.54f, -0.5f, 1.84f, -1.22f);
						path.lineToRelative(3.02f, -7.05f);
						path.curveToRelative(0.09f, -0.23f, 0.14f, -0.47f, 0.14f, -0.73f);
						path.verticalLineToRelative(-2.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						MenuIconCache.thumbUp = icon;
					}
					IconComposable.icon(icon, "Resposta \u00fatil", null, ChatComposablesKt.actionTint, composeScope, 3120, 4);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 21: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					VectorIcon icon = FeedbackIconCache.thumbDown;
					if (icon == null) {
						// The points below are the thumb-up points rotated 180 degrees about (12,
						// 12), mapping (x, y) to (24 - x, 24 - y). For example, the thumb-up bar's
						// corner (1, 21) becomes (23, 3), so the bar now spans x 19 to 23 and y 3
						// to 15.
						VectorIconBuilder builder = new VectorIconBuilder("Filled.ThumbDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.fillType;
						SolidFill fill = new SolidFill(ColorValues.black);
						VectorPathBuilder path = new VectorPathBuilder();
						path.moveTo(15.0f, 3.0f);
						path.lineTo(6.0f, 3.0f);
						path.curveToRelative(-0.83f, 0.0f, -1.54f, 0.5f, -1.84f, 1.22f);
						path.lineToRelative(-3.02f, 7.05f);
						path.curveToRelative(-0.09f, 0.23f, -0.14f, 0.47f, -0.14f, 0.73f);
						path.verticalLineToRelative(2.0f);
						path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
						path.horizontalLineToRelative(6.31f);
						path.lineToRelative(-0.95f, 4.57f);
						path.lineToRelative(-0.03f, 0.32f);
						path.curveToRelative(0.0f, 0.41f, 0.17f, 0.79f, 0.44f, 1.06f);
						path.lineTo(9.83f, 23.0f);
						path.lineToRelative(6.59f, -6.59f);
						path.curveToRelative(0.36f, -0.36f, 0.58f, -0.86f, 0.58f, -1.41f);
						path.lineTo(17.0f, 5.0f);
						path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
						path.close();
						path.moveTo(19.0f, 3.0f);
						path.verticalLineToRelative(12.0f);
						path.horizontalLineToRelative(4.0f);
						path.lineTo(23.0f, 3.0f);
						path.horizontalLineToRelative(-4.0f);
						path.close();
						VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
						icon = builder.build();
						FeedbackIconCache.thumbDown = icon;
					}
					IconComposable.icon(icon, "Resposta n\u00e3o \u00fatil", null, ChatComposablesKt.actionTint, composeScope, 3120, 4);
				} else {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			// Kinds 22 to 26 and 28 delegate to the private methods above. Their behaviour matches
			// the inline cases; only where the code sits differs.
			case 22:
				return editMessageText(obj, obj2);
			case 23:
				return attachFileIcon(obj, obj2);
			case 24:
				return cameraIcon(obj, obj2);
			case 25:
				return composerHint(obj, obj2);
			case 26:
				return searchConversationsText(obj, obj2);
			// Kind 27 emits nothing, the same as kinds 2, 3 and 28.
			case 27: {
				Composer composeScope = (Composer) obj;
				int intValue = (Integer) obj2;
				if (!composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					composeScope.skipToGroupEnd();
				}
				return unit;
			}
			case 28:
				return emptySlot(obj, obj2);
			default: {
				// Reached for every kind outside 0 to 28. The receiver is further cast to
				// ModifierReceiverImpl, so any other ModifierReceiver class throws a
				// ClassCastException before the modifier is applied.
				ModifierReceiver receiver = (ModifierReceiver) obj;
				ChainedModifier chainedModifier = (ChainedModifier) obj2;
				((ModifierReceiverImpl) receiver).applyModifier(chainedModifier);
				return unit;
			}
		}
	}
}
