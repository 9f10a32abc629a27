/*
 * Provides a two-argument composable body with five variants chosen by switchId. Ids 0, 1 and 2
 * show the after-tax, before-tax and tax-percentage strings as text. Id 3 draws a downward
 * keyboard arrow labelled with the decrease string, and any other id draws an upward arrow
 * labelled with the increase string. Every branch applies the same skip test on the changed bits
 * and returns Unit either way. Each arrow vector is built from path commands the first time its
 * cache field is null and stored in a static field, so later compositions reuse the same
 * ImageVector.
 */
package app.ui;

import material.ContentColor;
import material.IconKt;
import material.Locals;
import material.TextKt;

import runtime.Composer;

import res.ResourceHelpers;

import icons.AppIcons;

import com.yproject.tipscalculator.R;

import graphics.ColorValues;
import graphics.SolidColor;

import vector.HorizontalLineTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineTo;
import vector.PathNodeClose;
import vector.RelativeLineTo;
import vector.VectorDefaults;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final int switchId;

    public static final IconLambda firstInstance = new IconLambda(0);
    public static final IconLambda secondInstance = new IconLambda(1);
    public static final IconLambda thirdInstance = new IconLambda(2);
    public static final IconLambda fourthInstance = new IconLambda(3);
    public static final IconLambda fifthInstance = new IconLambda(4);

    public IconLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The close-path singleton is fetched once up front because both arrow branches end their
        // path list with it.
        PathNodeClose closePath = PathNodeClose.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    int changed2 = ((Number) changed).intValue();
                    // The branch skips only when (changed & 0xb) equals 2 and the composer allows
                    // skipping. For example, changed = 2 gives 2 and may skip, while changed = 3
                    // gives 3 and changed = 0 gives 0, and both of those always emit.
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The label is read from string resources through the composer; 0 is
                        // passed as the changed argument, unlike the button labels, which pass 6.
                        TextKt.Text(ResourceHelpers.stringResource(R.string.amount_after_tax, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                }
                return unit;
            case 1:
                {
                    Composer composer2 = (Composer) composer;
                    int changed2 = ((Number) changed).intValue();
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // This branch matches the after-tax branch except for the string resource
                        // it reads.
                        TextKt.Text(ResourceHelpers.stringResource(R.string.amount_before_tax, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer2 = (Composer) composer;
                    int changed2 = ((Number) changed).intValue();
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // This branch matches the other text branches except for the string
                        // resource it reads.
                        TextKt.Text(ResourceHelpers.stringResource(R.string.tax_percentage, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer2 = (Composer) composer;
                    int changed2 = ((Number) changed).intValue();
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ImageVector imageVector = AppIcons.keyboardArrowDown;
                        // The builder runs only while the shared static field is still null; once
                        // the built vector is stored, this block is bypassed on later
                        // compositions.
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowDown");
                            int intValue = VectorDefaults.defaultTint;
                            SolidColor solidColor = new SolidColor(ColorValues.black);
                            // Path commands are appended in drawing order, eight entries ending
                            // with close, and addPath then attaches them to the builder with a
                            // solid black fill.
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new HorizontalLineTo(8.59F));
                            arrayList.add(new LineTo(12.0F, 13.17F));
                            arrayList.add(new RelativeLineTo(4.59F, -4.58F));
                            arrayList.add(new LineTo(18.0F, 10.0F));
                            arrayList.add(new RelativeLineTo(-6.0F, 6.0F));
                            arrayList.add(new RelativeLineTo(-6.0F, -6.0F));
                            arrayList.add(new RelativeLineTo(1.41F, -1.41F));
                            arrayList.add(closePath);
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);

                            // build turns the accumulated path into the ImageVector that the next
                            // line caches.
                            imageVector = imageVectorBuilder.build();
                            AppIcons.keyboardArrowDown = imageVector;
                        }
                        String string = ResourceHelpers.stringResource(R.string.decrease, composer2);
                        // The current content color is read from the composition locals and passed
                        // to Icon, so the arrow takes its color from the surrounding content.
                        long j = ((ContentColor) composer2.consume(Locals.contentColor)).value;
                        // The resolved decrease string is passed as the icon's content
                        // description.
                        IconKt.Icon(imageVector, string, null, j, composer2, 0);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) composer;
                    int changed2 = ((Number) changed).intValue();
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ImageVector imageVector = ResourceHelpers.keyboardArrowUp;
                        // The upward arrow has its own cache field, separate from the downward
                        // arrow's, so each is built only when its own field is still null.
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowUp");
                            int intValue = VectorDefaults.defaultTint;
                            SolidColor solidColor = new SolidColor(ColorValues.black);
                            ArrayList arrayList = new ArrayList(32);
                            // This path has seven entries ending with close, one fewer than the
                            // downward arrow, and uses the same list-then-addPath sequence.
                            arrayList.add(new HorizontalLineTo(15.41F));
                            arrayList.add(new LineTo(12.0F, 10.83F));
                            arrayList.add(new RelativeLineTo(4.59F, 4.58F));
                            arrayList.add(new LineTo(18.0F, 14.0F));
                            arrayList.add(new RelativeLineTo(-6.0F, -6.0F));
                            arrayList.add(new RelativeLineTo(-6.0F, 6.0F));
                            arrayList.add(closePath);
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);

                            imageVector = imageVectorBuilder.build();
                            ResourceHelpers.keyboardArrowUp = imageVector;
                        }
                        // The increase string serves as the description here, mirroring the
                        // decrease label in the downward branch.
                        String string = ResourceHelpers.stringResource(R.string.increase, composer2);
                        long j = ((ContentColor) composer2.consume(Locals.contentColor)).value;
                        IconKt.Icon(imageVector, string, null, j, composer2, 0);
                    }
                    return unit;
                }
        }
    }
}
