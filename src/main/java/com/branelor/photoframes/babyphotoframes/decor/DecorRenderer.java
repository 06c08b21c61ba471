/*
 * Tiles decor bitmaps along the outline of a FrameShape, measured through a PathMeasure that is
 * rebuilt whenever the frame geometry changes. addDecor grows a set of parallel per-item lists
 * (spacing, scatter, size, modes, selection, alteration), which must stay index-aligned with
 * items. loadBitmaps then decodes one bitmap per item at twice the target height. Property setters
 * change either every selected item or a global mode, and drawDecor walks the path placing one
 * bitmap after another. Random modes read a fixed table of pregenerated values at per-setting
 * offsets, so a random layout repeats on every redraw until that mode is chosen again.
 * createDecorFrame must run before any frame or path call, and setTargetHeight before loadBitmaps.
 */
package com.branelor.photoframes.babyphotoframes.decor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.Log;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.Frame.FrameShape;

import java.util.ArrayList;
import java.util.Random;

public class DecorRenderer {

    /**
     * Путь, вдоль которого будет отрисовываться декор
     */
    public FrameShape frame;

    /**
     * Measures the current frame path; updatePathMeasure replaces it after every frame change, so
     * it is null until a frame exists.
     */
    private PathMeasure pathMeasure;
    /**
     * Bitmaps are scaled to twice this height, and spacing and the random minimum distance derive
     * from it; while it is zero nothing is drawn.
     */
    private int targetHeight;



    private float[] randomValues; // массив рандомных значений от 0 до 1
    /**
     * Each random mode reads randomValues at its own offset plus the placement number, so size,
     * distance, rotation, scatter and alteration get different values for the same placement. An
     * offset changes only when its mode is set to 22.
     */
    private int sizeOffset = 0;
    private int alterationOffset = 0;
    private int rotationOffset = 0;
    private int distanceOffset = 0;
    private int scatterOffset = 0;
    /**
     * Offsets are drawn in 0 to 998, so an offset plus a placement number below 1000 needs at most
     * one wrap-around subtraction.
     */
    private int randomLength = 1000;


    /**
     * Список отрисовываемых элементов, их ид ресурса храним
     */
    public ArrayList<DecorItem> items = new ArrayList<DecorItem>();

    private Context context;

    /**
     * Расстояние между элементами в пикселях
     */
    private ArrayList<Integer> spacings = new ArrayList<Integer>();

    /**
     * Разброс в сторону от пути, в долях высоты битмапа
     */
    private ArrayList<Float> scatters = new ArrayList<Float>();

    /**
     * Масштаб при отрисовке, влияет на длину и ширину
     */
    private ArrayList<Float> sizes = new ArrayList<Float>();

    /**
     * Расстояние между элементами
     */
    public ArrayList<Integer> distanceModes = new ArrayList<Integer>();


    /**
     * Дополнительный разброс
     */
    public ArrayList<Integer> scatterModes = new ArrayList<Integer>();

    /**
     * Режим размера
     */
    public ArrayList<Integer> sizeModes = new ArrayList<Integer>();

    /**
     * Режим вращения отдельного декора
     */
    public ArrayList<Integer> rotationModes = new ArrayList<Integer>();

    /**
     * Кэш битаамов
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

    /**
     * Режим размера
     */
    private int sizeType = 20; // 20 - равномерно, 22 - случайно

    /**
     * Режим чередования декора
     */
    private int alterationType = 20; // 20 - по порядку, 21 - туда и обратно, 22 - случайно

    /**
     * Режим вращения
     */
    private int rotationType = 23; // 20 - заданный угол, 23 - вдоль пути, 22 - случайно

    /**
     * Расстояние
     */
    private int distanceType = 20; // 20 - равномерно, 22 - случайно

    /**
     * Разброс в сторону
     */
    private int scatterType = 20; // 20 - равномерно, 22 - случайно

    /**
     * Матрица для трансформации перед отрисовкой
     */
    private Matrix matrix = new Matrix();

    /**
     * Помеченные элементы
     */
    private ArrayList<Boolean> selected = new ArrayList<Boolean>();

    /**
     * Временные переменные для позиции на пути
     */
    private float[] position = new float[2];
    private float[] tangent = new float[2];

    /**
     * Used only to fill the table and to pick offsets; drawDecor never calls it, which keeps
     * redraws identical.
     */
    Random random = new Random();

    /**
     * контссруктор
     */
    public DecorRenderer(Context context) {
        this.context = context;
        fillRandomValues();
    }

    /**
     * заполняем массив рандомных значений
     */
    private void fillRandomValues() {
        // Even slots get values in [0.5, 1) and odd slots values in [0, 0.5). Consecutive
        // placements therefore alternate between the upper and lower halves of each random range;
        // for example, with a random size from 0.3 to 0.7, neighbours alternate above and below
        // 0.5.
        randomValues = new float[randomLength];
        for (int i = 0; i < randomLength; i++) {
            float rand = random.nextFloat();

            if (i % 2 == 0)
                randomValues[i] = 0.5f + rand / 2;
            else
                randomValues[i] = rand / 2;
        }
    }


    public int getBitmapCount() {
        return bitmaps.size();
    }

    /**
     * возвращает текущую настройку для выеленного объекта
     */
    public int getParam(AppConstants.ParamKey paramKey)
    {
        // With no bitmaps loaded, every key yields 0, including the global mode keys.
        if(bitmaps.size() == 0)return 0;

        // Counts the selected items and remembers the last one. A per-item value is reported only
        // when exactly one item is selected; otherwise item 0 stands for the group.
        int selectedCount = 0;
        int selectedIndex = 0;
        for(int i = 0; i < selected.size(); i ++){
            if(selected.get(i))
            {
                selectedCount ++;
                selectedIndex = i;
            }
        }

        if(paramKey == AppConstants.ParamKey.DECOR_DISTANCE) {
            if (selectedCount != 1)
                return distanceModes.get(0);
            else
                return distanceModes.get(selectedIndex);
        }

        if(paramKey == AppConstants.ParamKey.DECOR_ROTATON) {
            if (selectedCount != 1)
                return rotationModes.get(0);
            else
                return rotationModes.get(selectedIndex);
        }

        if(paramKey == AppConstants.ParamKey.DECOR_SIZE) {
            if (selectedCount != 1)
                return sizeModes.get(0);
            else
                return sizeModes.get(selectedIndex);
        }

        if(paramKey == AppConstants.ParamKey.DECOR_SCATTER) {
            if (selectedCount != 1)
                return scatterModes.get(0);
            else
                return scatterModes.get(selectedIndex);
        }

        if(paramKey == AppConstants.ParamKey.DECOR_TYPE_SIZE) {
            return sizeType;
        }
        if(paramKey == AppConstants.ParamKey.DECOR_TYPE_SCATTER) {
            return scatterType;
        }
        if(paramKey == AppConstants.ParamKey.DECOR_ALTERATION_TYPE) {
            return alterationType;
        }
        if(paramKey == AppConstants.ParamKey.DECOR_TYPE_ROTATION) {
            return rotationType;
        }
        if(paramKey == AppConstants.ParamKey.DECOR_TYPE_DISTANCE) {
            return distanceType;
        }

        return 0;
    }


    /**
     * задаем мастшаб и смешение для рамки
     */
    public void setFrameOffset(float viewScale, float x, float y)
    {
        // Requires a frame; the path is re-measured because resizing changes its points and
        // length.
        frame.setSize(viewScale, x, y);
        updatePathMeasure();
    }

    /**
     * удаляет элемент из коолекций по индексу
     */
    public void deleteDecor(int index) {
        Log.d("propdebug", "deleteDecor " + index);
        // Indices at or past the end are ignored; the index must be non-negative.
        if(index >= items.size()) return;

        // Every parallel list drops the same slot, so the entries stay aligned with items and
        // later entries shift down by one.
        items.remove(index);
        spacings.remove(index);
        scatters.remove(index);
        sizes.remove(index);
        distanceModes.remove(index);
        scatterModes.remove(index);
        sizeModes.remove(index);
        rotationModes.remove(index);
        selected.remove(index);
        alterationModes.remove(index);
        // An item added since the last loadBitmaps has no bitmap yet.
        if(index < bitmaps.size()) bitmaps.remove(index);

        // The alteration buckets store item indices, which have just shifted.
        rebuildIndexLists();
    }

    /**
     * создаем путь - фигуру рамки
     */
    public void createDecorFrame(int shapeType, float originX, float originY, int rotation,
                            float offsetX, float offsetY, float baseWidth, float baseHeight,
                            float screenWidth, float screenHeight, int cornerRadius, int innerRatio,
                            float size){

        // Replaces any earlier frame; per-item decor settings and bitmaps are kept.
        frame = new FrameShape(shapeType, originX, originY,
                rotation, offsetX, offsetY, baseWidth, baseHeight,
                screenWidth, screenHeight, cornerRadius, innerRatio, size);

        updatePathMeasure();
    }

    /**
     * задаем путь
     */
    public void setFramePath(int index, Path path, boolean updateBounds) {
        frame.setSourcePath(index, path, updateBounds);
        updatePathMeasure();
    }

    public void draw(Canvas canvas) {
        drawDecor(canvas, 1, pathMeasure);
    }

    /**
     * коэффициент замены декора
     */
    public ArrayList<Integer> alterationModes = new ArrayList<Integer>();

    /**
     * Holds the indices of mode-20 items, cycled in order. forwardIndices holds mode-21 items,
     * reverseIndices the same items reversed, and randomIndices the mode-22 items;
     * rebuildIndexLists rebuilds all of them.
     */
    private ArrayList<Integer> fixedIndices = new ArrayList<Integer>(); // просчитанные

    /**
     * вперед
     */
    private ArrayList<Integer> forwardIndices = new ArrayList<Integer>(); // прямой порядок

    /**
     * реверсные
     */
    private ArrayList<Integer> reverseIndices = new ArrayList<Integer>(); // обратный порядок

    /**
     * реверсные
     */
    private boolean reversed = false;

    /**
     * рандомные
     */
    private ArrayList<Integer> randomIndices = new ArrayList<Integer>(); // рандомные

    /**
     * отрисовка
     */
    public void drawDecor(Canvas canvas, float viewScale, PathMeasure pathMeasure) {
        // Skipped without a frame, before a target height is set, or before loadBitmaps has
        // produced a bitmap.
        if (frame == null) return;
        if (targetHeight == 0) return;

        if (bitmaps.size() == 0) return;


        // getLength and getPosTan cover only the current contour, so placements stop at the end of
        // the first contour.
        float length = pathMeasure.getLength(); // настоящая длина кривой
        int alterationIndex = 0; // номер декора, по режиму чередования которого выбирается следующий
        int indexFixed = 0;
        int indexForward = 0;
        // Each draw starts forward, as indexForward starts at 0, so every draw gives the same order.
        reversed = false;
        int index = 0;

        float distance = 0; // расстояние

        // Draws at most 1000 placements. The loop otherwise ends when the next centre would pass
        // the path length or when the picked item has no bitmap.
        for (int iteration = 0; iteration < 1000; iteration++) { // пробежка по кривой
            // The alteration mode of the item at alterationIndex decides how the next item is
            // picked, not the mode of the item last drawn.
            if (alterationModes.get(alterationIndex) == 22) {

                int randomOffsetIndex = alterationOffset + iteration;
                if(randomOffsetIndex >= randomLength) randomOffsetIndex -= randomLength;

                // Scales a table value to a position in randomIndices and rounds it. With three
                // random items and a value of 0.7, 0.7 × 2 = 1.4 rounds to position 1; the first
                // and last entries get half the chance of the middle ones.
                float n = randomValues[randomOffsetIndex] * (randomIndices.size() - 1);
                index = randomIndices.get(Math.round(n)); // рандомный элемент

            }
            else if (alterationModes.get(alterationIndex) == 20)
            {
                // The position in fixedIndices is not reset when other modes pick in between.
                index = fixedIndices.get(indexFixed);
                indexFixed ++; if(indexFixed >= fixedIndices.size()) indexFixed = 0;
            }
            else if (alterationModes.get(alterationIndex) == 21)
            {
                // Walks forwardIndices, then the same items in reverse, then forward again. With
                // forward order 0, 2, 3 the picks run 0, 2, 3, 3, 2, 0, 0, 2, 3, so each end item
                // appears twice in a row.
                if (!reversed) index = forwardIndices.get(indexForward);
                else index = reverseIndices.get(indexForward);

                indexForward ++;
                if(indexForward >= forwardIndices.size()){

                    reversed = !reversed;
                    indexForward = 0;
                }

            }

            // An item added after the last loadBitmaps has no bitmap slot; picking it ends the
            // whole walk.
            if (index >= bitmaps.size()) break;


            Bitmap bitmap = bitmaps.get(index);

            // трансформируем применительно к отдельным декор объектам
            matrix.reset();

            float newDistance = 0;

            if (distanceType == 20) {
                // Gap in pixels between the edges of neighbouring placements, scaled with the
                // view.
                newDistance = (spacings.get(index)) * viewScale;
            }

            if (distanceType == 22) {
                int randomOffsetIndex = distanceOffset + iteration;
                if(randomOffsetIndex >= randomLength) randomOffsetIndex -= randomLength;

                float n = randomValues[randomOffsetIndex];

                float minDistance =  baseDistance; // минимальное

                // Random gap between baseDistance and the item's spacing. With target height 100
                // and distance value 5, spacing is 50 and baseDistance is −50, so a table value of
                // 0.25 gives −50 + 100 × 0.25 = −25, an overlap of 25 pixels at scale 1.
                newDistance = viewScale * (minDistance + (spacings.get(index) - minDistance) * n);


            }

            if(sizeType == 20)
            {
                // Bitmaps are loaded at twice the target height, so the default size 0.5 draws an
                // item as tall as the target height.
                currentScale = sizes.get(index) * viewScale;
            }
            else if(sizeType == 22)
            {
                int randomOffsetIndex = sizeOffset + iteration;
                if(randomOffsetIndex >= randomLength) randomOffsetIndex -= randomLength;

                float n = randomValues[randomOffsetIndex];

                float minSize =  sizes.get(index) < 0 ? 0 : sizes.get(index); // минимальное

                float diff = 1;

                // Random scale between size and 1 − size, starting at 0 for negative sizes. Size
                // 0.3 and a table value of 0.8 give 0.3 + (1 − 0.6) × 0.8 = 0.62; size 0.7 spans
                // 0.7 down to 0.3.
                currentScale = viewScale * (minSize + (diff - sizes.get(index) - minSize) * n);
            }

            // Moves to the new placement's centre: the gap plus half its scaled width, with the
            // other half added after drawing.
            distance += (newDistance + currentScale * bitmap.getWidth() / 2);
            if (distance >= length) break;


            float currentScaleX = currentScale;
            float currentScaleY = currentScale;

            // A negative scale about the bitmap centre mirrors it.
            if(items.get(index).isHorizontalFlip()) currentScaleX = -currentScaleX;
            else if(items.get(index).isVerticalFlip()) currentScaleY = -currentScaleY;

            // Pre-concatenation applies the latest pre step to points first, so each bitmap is
            // rotated, then scaled and mirrored, both about its centre, and then translated by the
            // post step.
            matrix.preScale(currentScaleX,
                    currentScaleY, bitmaps.get(index).getWidth() / 2,
                    bitmaps.get(index).getHeight() / 2);


            // Fills position with the path point at the centre distance and tangent with the unit
            // direction there.
            pathMeasure.getPosTan(distance, position, tangent);

            float angle = 0;
            if(rotationType == 20){
                angle = rotationModes.get(index);
            }
            else if(rotationType == 23) {
                // Adds the path direction in degrees, so items follow the outline; a tangent of
                // (0, 1) adds 90.
                angle = rotationModes.get(index) + (float) Math.toDegrees(Math.atan2(tangent[1], tangent[0]));
            }
            else if(rotationType == 22) {
                angle = 0;
                if(rotationModes.get(index) != 0) {

                    int randomOffsetIndex = rotationOffset + iteration;
                    if (randomOffsetIndex >= randomLength) randomOffsetIndex -= randomLength;

                    float n = randomValues[randomOffsetIndex];


                    // Random angle within ±|angle|. With 30 and a table value of 0.75, −30 + 60 ×
                    // 0.75 = 15 degrees; an angle of 0 keeps the item upright.
                    float minAngle = -Math.abs(rotationModes.get(index)), maxAngle = Math.abs(rotationModes.get(index));


                    angle = minAngle + (maxAngle - minAngle) * n;

                }
            }

            // Flipped frames turn every placement a further half turn, in all rotation modes.
            if (frame.getShapeType() == AppConstants.SHAPE_FLIPPED) {
                angle += 180;
            }

            matrix.preRotate(angle, bitmaps.get(index).getWidth()/ 2,
                    bitmaps.get(index).getHeight() / 2);


            float arrowX = 0, arrowY = 0;

            if(scatterType == 20) {

                // Shifts along the normal (tangent[1], −tangent[0]) by the scatter times the
                // scaled bitmap height. Moving right with scatter 0.2, scale 0.5 and a 200-pixel
                // bitmap gives 20 pixels toward negative y, which is up on screen.
                arrowY = -currentScale * scatters.get(index) * tangent[0] * bitmaps.get(index).getHeight();
                arrowX = currentScale * scatters.get(index) * tangent[1] * bitmaps.get(index).getHeight();
            }
            else if(scatterType == 22){

                if (scatters.get(index) != 0) {
                    int randomOffsetIndex = scatterOffset + iteration;
                    if (randomOffsetIndex >= randomLength)
                        randomOffsetIndex -= randomLength;

                    float n = randomValues[randomOffsetIndex];


                    float minScatter = -Math.abs(scatters.get(index)), maxScatter = Math.abs(scatters.get(index));

                    // Random shift within ±|scatter|, so items fall on both sides of the path.
                    float scatter = minScatter + (maxScatter - minScatter) * n;

                    arrowY = -scatter * tangent[0] * currentScale * bitmaps.get(index).getHeight();
                    arrowX = scatter * tangent[1] * currentScale * bitmaps.get(index).getHeight();
                }

            }

            // Subtracting half the bitmap size puts the bitmap centre, the pivot of scaling and
            // rotation, on the path point plus the scatter shift.
            matrix.postTranslate(position[0] - bitmaps.get(index).getWidth() / 2 + arrowX, position[1] - bitmaps.get(index).getHeight() / 2 + arrowY); // сдвигаем вдоль длины на текущую позицию

            canvas.drawBitmap(bitmap, matrix, null);

            // сдвигаемся на половину ширины текущего рисунка
            distance += (currentScale * bitmap.getWidth() / 2);

            alterationIndex++;

            // Wrapping at the bitmap count keeps alterationIndex inside alterationModes, which
            // addDecor, deleteDecor and loadBitmaps keep at least as long as the bitmap list.
            if (alterationIndex >= bitmaps.size()) {
                alterationIndex = 0;
            }

            if (distance >= length) break;
        }
    }

    /**
     * минимальное расстояние для случайного режима расстояний
     */
    private float baseDistance = 0;
    /**
     * Shared by the distance, scaling and scatter steps of each placement.
     */
    private float currentScale = 0; // масштабирование


    /**
     * добавляем новый декор
     */
    public void addDecor(DecorItem decorItem) {
        // Each parallel list gets a slot copied from item 0, so a new item inherits the first
        // item's settings. With no items the defaults are spacing 0, size 0.5 (size mode 5, since
        // sizes are mode / 10), no scatter or rotation, and alteration mode 20.
        items.add(decorItem);


        if (spacings.size() > 0)
            spacings.add(spacings.get(0));
        else
            spacings.add(0);

        if (scatters.size() > 0)
            scatters.add(scatters.get(0));
        else
            scatters.add(0f);

        if (sizes.size() > 0)
            sizes.add(sizes.get(0));
        else
            sizes.add(0.5f);

        if (distanceModes.size() > 0)
            distanceModes.add(distanceModes.get(0));
        else
            distanceModes.add(0);

        if (scatterModes.size() > 0)
            scatterModes.add(scatterModes.get(0));
        else
            scatterModes.add(0);

        if (sizeModes.size() > 0)
            sizeModes.add(sizeModes.get(0));
        else
            sizeModes.add(5);

        if (rotationModes.size() > 0)
            rotationModes.add(rotationModes.get(0));
        else
            rotationModes.add(0);

        // The new item joins the selection without deselecting others, so the next property change
        // also applies to it.
        selected.add(true);

        if (alterationModes.size() > 0)
            alterationModes.add(alterationModes.get(0));
        else
            alterationModes.add(20);

        // No bitmap is added here; loadBitmaps must run before the item can be drawn.
        rebuildIndexLists();
    }

    /**
     * параметры рамки
     */
    public void setFrameProperty(AppConstants.ParamKey paramKey, int value) {
        // Requires a frame. Each known key forwards the value to the frame and re-measures the
        // path; an unknown key returns before re-measuring.
        if(paramKey == AppConstants.ParamKey.SHAPE)
            frame.setShapeType(value, true);
        else if(paramKey == AppConstants.ParamKey.ROUNDED_SIZE)
            frame.setCornerRadius(value, true);
        else if(paramKey == AppConstants.ParamKey.SIZEX)
            frame.setBaseWidth(value, true);
        else if(paramKey == AppConstants.ParamKey.SIZEY)
            frame.setBaseHeight(value, true);
        else if(paramKey == AppConstants.ParamKey.SCREEN_WIDTH)
            frame.setScreenWidth(value);
        else if(paramKey == AppConstants.ParamKey.SCREEN_HEIGHT)
            frame.setScreenHeight(value);
        else if(paramKey == AppConstants.ParamKey.INNER_RADIUS)
            frame.setInnerRatio(value, true);
        else if(paramKey == AppConstants.ParamKey.FRAME_SHIFT_X)
            frame.moveX(value, true);
        else if(paramKey == AppConstants.ParamKey.FRAME_SHIFT_Y)
            frame.moveY(value, true);
        else if(paramKey == AppConstants.ParamKey.FRAME_ROTATION)
            frame.setRotation(value, true);
        else return;

        updatePathMeasure();
    }

    public ArrayList<DecorItem> getItems() {
        return items;
    }


    /**
     * помечаем выделенный декор
     */
    public void selectDecor(int index) {
        // Indices at or above the count are ignored.
        if (index < selected.size())
            selected.set(index, true);
    }

    /**
     * параметры выделеннного декора
     */

    public void setDecorProperty(AppConstants.ParamKey paramKey, int value) {
        if (paramKey == AppConstants.ParamKey.DECOR_DISTANCE) {

            for (int i = 0; i < selected.size(); i++)
                if (selected.get(i)) {
                    // Spacing is value tenths of the target height, truncated to whole pixels:
                    // target height 75 and value 3 give 225 / 10 = 22. A later change of target
                    // height leaves stored spacings as they are.
                    spacings.set(i, (int) ((float) targetHeight * value) / 10);
                    distanceModes.set(i, value);

                }
            // The random-distance minimum is minus half the target height for any value; it stays
            // 0 until a distance is first set.
            baseDistance = targetHeight * -5.0f / 10.0f;
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_SIZE) {

            for (int i = 0; i < selected.size(); i++)
                if (selected.get(i)) {
                    // Size and scatter are stored as value / 10, so 5 means a scale of 0.5 or half
                    // a scaled bitmap height of scatter.
                    sizes.set(i, value / 10.0f);
                    sizeModes.set(i, value);
                }
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_SCATTER) {

            for (int i = 0; i < selected.size(); i++)
                if (selected.get(i)) {
                    scatters.set(i, value / 10.0f);
                    scatterModes.set(i, value);
                }
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_ROTATON) {

            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i)) {
                    rotationModes.set(i, value);
                }
            }
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_TYPE_SIZE) {
            sizeType = value;
            // Each switch to random picks a fresh offset, which gives a new random layout; the
            // rotation and distance types below work the same way.
            if(sizeType == 22)
                sizeOffset = random.nextInt(randomLength - 1);
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_TYPE_SCATTER) {
            scatterType = value;
            if(scatterType == 22)
                scatterOffset = random.nextInt(randomLength - 1);
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_ALTERATION_TYPE) {

            for (int i = 0; i < selected.size(); i++)
                if (selected.get(i)) {
                    alterationModes.set(i, value);
                }

            // The changed modes move items between buckets.
            rebuildIndexLists();

            if(value == 22)
                alterationOffset = random.nextInt(randomLength - 1);

        }
        else if (paramKey == AppConstants.ParamKey.DECOR_TYPE_ROTATION) {

            rotationType  =  value;
            if(rotationType  == 22)
                rotationOffset = random.nextInt(randomLength - 1);

        }
        else if (paramKey == AppConstants.ParamKey.DECOR_TYPE_DISTANCE) {

            distanceType  = value;
            if(distanceType  == 22)
                distanceOffset = random.nextInt(randomLength - 1);
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_VERTICAL_FLIP) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i)) {
                    // These keys only turn flips on; nothing in this class turns them off.
                    items.get(i).setVerticalFlip(true);
                }
            }
        }
        else if (paramKey == AppConstants.ParamKey.DECOR_HORIZONTAL_FLIP) {
            Log.d("TAG1", "DECOR_HORIZONTAL_FLIP");
            for (int i = 0; i < selected.size(); i++){
                if (selected.get(i)) {
                    Log.d("TAG1", "DECOR_HORIZONTAL_FLIP " + i);
                    items.get(i).setHorizontalFlip(true);
                }
            }
        }

    }

    /**
     * поменить все декоры
     */
    public void selectAll() {
        for (int i = 0; i < selected.size(); i++)
            selected.set(i, true);
    }


    /**
     * задаем целевую высоту
     */
    public void setTargetHeight(int viewHeight) {
        // Only stored; bitmaps and spacings use it the next time loadBitmaps or the distance
        // setting runs.
        targetHeight = viewHeight;
    }

    /**
     * снимаем пометки
     */
    public void deselectAll() {
        for (int i = 0; i < selected.size(); i++)
            selected.set(i, false);
    }

    /**
     * снимаем пометку с выделенного
     */
    public void deselectDecor(int index) {
        if (index < selected.size())
            selected.set(index, false);
    }

    /**
     * генерируем новое из фигуры
     */
    public void updatePathMeasure() {
        // генерируем пути для точек
        pathMeasure = new PathMeasure(frame.getPath(), false);
    }

    /**
     * считывем рисунки
     */
    public void loadBitmaps() {
        // Brings the bitmap list to the same length as items: surplus bitmaps are removed from the
        // end, and new slots hold null until they are decoded below.
        if(bitmaps.size() > items.size())
        {
            for(int i = bitmaps.size() - 1; i >= items.size(); i --)
            bitmaps.remove(i);
        }
        else if(bitmaps.size() < items.size())
        {
            for(int i = bitmaps.size(); i < items.size(); i ++)
                bitmaps.add(null);
        }

        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decodes at the resource's own pixel size without density scaling, so the ratio below
        // uses true pixels.
        o.inScaled = false;

        // Every item is decoded again on each call, so earlier bitmaps are replaced.
        for(int i = 0; i < items.size(); i ++)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), items.get(i).getResourceId(), o);

            if (targetHeight > 0) {
                // Keeps the aspect ratio at twice the target height: target 100 and a 400 × 300
                // resource give a factor of 200 / 300, so 266 × 200.
                float size = (float) targetHeight * 2 / bitmap.getHeight();
                try {
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int)(size * bitmap.getWidth()), targetHeight * 2, false);
                } catch (OutOfMemoryError e) {
                    // If scaling runs out of memory, the unscaled decode is used, and that item
                    // draws at its resource size times its scale.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), items.get(i).getResourceId(), o);
                }
            }
            // Every slot is filled, unscaled while the target height is zero; drawDecor draws
            // nothing while it is zero.
            bitmaps.set(i, bitmap);
        }
    }

    /**
     * Пересоздаем индексы
     */
    private void rebuildIndexLists(){
        reversed = false;
        fixedIndices.clear();
        forwardIndices.clear();
        reverseIndices.clear();
        randomIndices.clear();

        // Buckets each item index by alteration mode; an item with any mode other than 20, 21 or
        // 22 goes into no bucket.
        for(int i = 0; i < alterationModes.size(); i ++){
            ArrayList<Integer> list = null;
            if(alterationModes.get(i) == 20) list = fixedIndices;
            else if(alterationModes.get(i) == 21) list = forwardIndices;
            else if(alterationModes.get(i) == 22) list = randomIndices;
            else continue;

            list.add(i);
        }

        // reverseIndices mirrors forwardIndices at equal length, which the forward-and-back walk
        // relies on when it swaps lists at the same position.
        for(int i = 0; i < forwardIndices.size(); i++)
        {
            int reverseIndex = forwardIndices.size() - i - 1;
            reverseIndices.add(forwardIndices.get(reverseIndex));
        }
    }
}
