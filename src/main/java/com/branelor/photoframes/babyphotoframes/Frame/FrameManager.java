/*
 * Keeps the stack of frame views drawn inside one RelativeLayout: a base frame, an optional
 * preview frame, and a list of border frames grown outward from the base, each sized from the
 * frame just inside it. One reference, currentFrame, marks the frame that most setters edit. The
 * add and select methods move it, and removeCurrentFrame deletes whichever frame it points to.
 * Settings flagged withBck fan out from the base frame through the border list in order, so
 * changes to size, thickness, rotation or path ripple outward. Geometry for new frames comes from
 * the activity's container center and canvas size.
 */
package com.branelor.photoframes.babyphotoframes.Frame;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;
import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Creates, orders, selects and forwards settings to FrameView instances; the drawing itself
 * happens inside each FrameView.
 */
public class FrameManager {

    /**
     * Container that every frame view is added to and removed from; new views are also built with
     * its context.
     */
    private RelativeLayout layout;

    MainActivity activity;
    /**
     * Frame that the setters and decor calls act on. When it is null, most setters return without
     * effect.
     */
    FrameView currentFrame=null;
    /**
     * Innermost frame. It is never stored in frames, so loops over frames do not reach it and each
     * method handles it separately.
     */
    FrameView baseFrame=null;
    /**
     * Frame built by addPreviewFrame and reused by later calls to it; like the base frame, it is
     * kept out of frames.
     */
    FrameView previewFrame=null;
    /**
     * Border frames in the order they were added, so index 0 wraps the base frame directly and
     * each later entry wraps the one before it.
     */
    public ArrayList <FrameView> frames = new ArrayList<>();


    public FrameManager(MainActivity context,RelativeLayout layout)
    {
        activity=context;
        this.layout=layout;
    }

    /**
     * Returns 0 when no frame is selected, so callers cannot tell that case from a stored value of
     * 0.
     */
    public int getValue(AppConstants.ParamKey keyParam){
        if(currentFrame==null) {
            return 0;
        }else{
            return currentFrame.getParam(keyParam);
        }
    }
    /**
     * Each removal goes through removeCurrentFrame, which also clears the matching field. The
     * border list is walked from its end because each removal shrinks it. Afterwards nothing is
     * selected.
     */
    public void removeAllFrames() {
        if(previewFrame!=null){
            currentFrame=previewFrame;
            removeCurrentFrame();
        }

        if(baseFrame!=null){
            currentFrame=baseFrame;
            removeCurrentFrame();
        }
        for(int i=frames.size()-1; i>=0;i--){
            currentFrame=frames.get(i);
            removeCurrentFrame();
        }

    }

    /**
     * Moves the base frame, then copies its resulting shift values, not the raw dx and dy, onto
     * every border so all frames stay aligned. Does nothing without a base frame.
     */
    public void shiftFrames(float dx,float dy) {
        if(baseFrame !=null) {
            baseFrame.shiftFrame(dx,dy,true);
            int shiftX= baseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_X);
            int shiftY= baseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_Y);
            for (FrameView frame:frames){
                frame.setParam(AppConstants.ParamKey.FRAME_SHIFT_X,shiftX,false);
                frame.setParam(AppConstants.ParamKey.FRAME_SHIFT_Y,shiftY,true);
            }
        }
    }

    /**
     * Builds a new base frame with the given shape. Its inner shape is 100 by 100 with the default
     * shape, its decor and main shape use the default size and thickness, and its color is random.
     * It becomes both the current and the base frame but is not added to frames.
     */
    public void addFrame(int shape){
        FrameView frame=new FrameView(layout.getContext());

        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        frame.setLayoutParams(lp);
        frame.selectOuterShape();
        frame.setInnerShape(AppConstants.DEFAULT_SHAPE,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                0, 0, 0, 100, 100,
                activity.getCanvasWidth(), activity.getCanvasHeight(),0,0);
        frame.setDecorShape(shape,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                0, 0, 0, AppConstants.DEFAULT_SIZE_X, AppConstants.DEFAULT_SIZE_Y,
                activity.getCanvasWidth(), activity.getCanvasHeight(),0,0,AppConstants.DEFAULT_THICKNESS);
        frame.setShape(shape,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                AppConstants.DEFAULT_SIZE_X, AppConstants.DEFAULT_SIZE_Y,
                activity.getCanvasWidth(), activity.getCanvasHeight());
        frame.setRandomColor();


        currentFrame=frame;
        baseFrame=frame;
        layout.addView(frame);
    }
    /**
     * Requires a base or current frame, since the size step reads the screen size from one of
     * them. The point lists are shifted in place, so the caller's lists end up centered on the
     * origin as well; bckPointsY must be at least as long as bckPointsX.
     */
    public void applyPath(int type, Path bckPath,  ArrayList<Float> bckPointsX, ArrayList<Float> bckPointsY,boolean withBck){
        Path pathUser= new Path(bckPath);

        // center the path and its points around the origin, size in percent of the screen
        RectF bounds = new RectF();
        pathUser.computeBounds(bounds, true);
        float bckPathCenterX=bounds.left+(bounds.right-bounds.left)/2;
        float bckPathCenterY=bounds.top+(bounds.bottom-bounds.top)/2;
        // Size is a percentage of the base frame's screen size, or the current frame's without a
        // base frame. For example, bounds from 100 to 300 on an 800-wide screen give center 200
        // and size 25.
        FrameView screenFrame = baseFrame != null ? baseFrame : currentFrame;
        float bckPathLocalSizeX=(bounds.right-bounds.left)*100/screenFrame.getParam(AppConstants.ParamKey.SCREEN_WIDTH);
        float bckPathLocalSizeY=(bounds.bottom-bounds.top)*100/screenFrame.getParam(AppConstants.ParamKey.SCREEN_HEIGHT);
        // The frames receive the path centered on the origin, together with the center it had, so
        // they can place it back.
        pathUser.offset(-bckPathCenterX,-bckPathCenterY);

        for(int index=0; index<bckPointsX.size();index++) {
            bckPointsX.set(index,bckPointsX.get(index)-bckPathCenterX);
            bckPointsY.set(index,bckPointsY.get(index)-bckPathCenterY);
        }
        // With withBck set, the base frame gets the path at its measured size, and each border
        // gets it at the size of the border before it. The first border also uses the measured
        // size, not the base frame's size after its update.
        if(withBck){
            if(baseFrame !=null){
                baseFrame.setPath(type,
                        pathUser, bckPathCenterX,bckPathCenterY,bckPointsX,bckPointsY,bckPathLocalSizeX,bckPathLocalSizeY,withBck);
            }
            int index=0;
            for(FrameView frame:frames){
                float baseLocalX=bckPathLocalSizeX;
                float baseLocalY=bckPathLocalSizeY;
                if(index>0) {
                    baseLocalX=frames.get(index-1).getSizeX();
                    baseLocalY=frames.get(index-1).getSizeY();
                }
                frame.setPath(type,
                        pathUser, bckPathCenterX,bckPathCenterY,bckPointsX,bckPointsY,baseLocalX,baseLocalY,withBck);
                index++;
            }

        }else {
            // This branch has no null check, so a frame must be selected when withBck is false.
            currentFrame.setPath(type,
                    pathUser, bckPathCenterX,bckPathCenterY,bckPointsX,bckPointsY,bckPathLocalSizeX,bckPathLocalSizeY,withBck);

        }
    }
    /**
     * Like the other setters below, forwards to the selected frame and ignores the call when none
     * is selected.
     */
    public void setEmboss(EmbossSettings s){
        if(currentFrame ==null){
            return ;
        }
        currentFrame.setEmboss(s);
    }
    public void setGradient(GradientSettings s){
        if(currentFrame ==null){
            return ;
        }
        currentFrame.setGradient(s);
    }
    public void setShadow(ShadowSettings s){
        if( currentFrame ==null){
            return ;
        }
        currentFrame.setShadow(s);
    }
    public void setFilling(ImageSource s){
        if(currentFrame ==null){
            return ;
        }
        // The texture is loaded with the layout's context.
        currentFrame.setTexture(s,layout.getContext());
    }
    public void setDecor(DecorItem item,boolean withBck){
        if(currentFrame ==null){
            return ;
        }
        currentFrame.setItemDecor(item,withBck);
    }
    /**
     * With withBck false, only the selected frame changes. With it true, the key decides how far
     * the change reaches: shape, rounded size and inner radius go to the base and every border;
     * screen size also reaches the preview frame; size and rotation are chained as below; any
     * other key stays on the selected frame.
     */
    public void setProperty(AppConstants.ParamKey paramKey,int value,boolean withBck){
        if(withBck==false){
            if(currentFrame ==null){
                return ;
            }
            currentFrame.setParam(paramKey,value,withBck);
            return;
        }else {

            if ((paramKey==AppConstants.ParamKey.SHAPE)||(paramKey == AppConstants.ParamKey.ROUNDED_SIZE)|| (paramKey==AppConstants.ParamKey.INNER_RADIUS)) {
                if(withBck) {
                    if (baseFrame != null) {
                        baseFrame.setParam(paramKey, value, withBck);
                    }
                    for (FrameView frame : frames) {
                        frame.setParam(paramKey, value, withBck);
                    }
                }else{
                    currentFrame.setParam(paramKey,value,withBck);
                }
            }

            else if((paramKey == AppConstants.ParamKey.SCREEN_WIDTH) ||
                    (paramKey == AppConstants.ParamKey.SCREEN_HEIGHT)){
                    for (FrameView frame : frames) {
                        frame.setParam(paramKey, value, withBck);
                    }
                    if (baseFrame != null) {
                        baseFrame.setParam(paramKey, value, withBck);
                    }
                    if (previewFrame != null) {
                        previewFrame.setParam(paramKey, value, withBck);
                    }

            }
            else if(paramKey==AppConstants.ParamKey.SIZEX){
                // Only the base frame receives the new value. Each border then takes the size of
                // the frame before it, read back and truncated to int, so the first border gets
                // the base's updated size and the second border gets the first border's size.
                if(baseFrame!=null) {
                    baseFrame.setParam(paramKey, value, withBck);
                    FrameView prevFrame = baseFrame;
                    for (FrameView  frame: frames) {
                        frame.setParam(paramKey, (int)prevFrame.getSizeX(), withBck);
                        prevFrame = frame;
                    }
                }
            }
            else if(paramKey==AppConstants.ParamKey.SIZEY){
                if(baseFrame!=null) {
                    baseFrame.setParam(paramKey, value, withBck);
                    FrameView prevFrame = baseFrame;
                    for (FrameView frame : frames) {
                        frame.setParam(paramKey, (int)prevFrame.getSizeY(), withBck);
                        prevFrame = frame;
                    }
                }
            }else if(paramKey==AppConstants.ParamKey.FRAME_ROTATION){

                // Rotating a border while it is selected turns only that border. Rotating while
                // the base is selected turns every border and then the base, keeping the stack
                // aligned. When both references are null they compare equal, so the borders still
                // turn.
                if(currentFrame !=baseFrame) {
                    if(currentFrame !=null) {
                        currentFrame.setParam(paramKey, value, withBck);
                    }
                }else{
                    for(FrameView frame:frames){
                        frame.setParam(paramKey,value,withBck);
                    }
                    if(currentFrame !=null){
                        currentFrame.setParam(paramKey,value,withBck);
                    }
                }
            }else{
                if(currentFrame ==null){
                    return ;
                }
                currentFrame.setParam(paramKey,value,withBck);
            }

        }
        // each border frame takes its size from the frame inside it
        if(paramKey== AppConstants.ParamKey.FRAME_THICKNESS && baseFrame != null){
            // This runs after the branch above and for any withBck. A thickness change alters
            // every size in the chain, so all borders are resized outward from the base, if any.
            FrameView prevFrame = baseFrame;

            for(FrameView frame: frames){
                int baseX=(int)prevFrame.getSizeX();
                int baseY=(int)prevFrame.getSizeY();
                frame.setParam(AppConstants.ParamKey.SIZEX,baseX,withBck);
                frame.setParam(AppConstants.ParamKey.SIZEY,baseY,withBck);
                prevFrame=frame;
            }

        }
    }
    /**
     * There is no null check, so a frame must be selected before calling.
     */
    public void setPoints(ArrayList<Float> pointsX,ArrayList<Float> pointsY,int type, boolean rebuild){
        currentFrame.setFingerPath(pointsX,pointsY,type,rebuild);
    }
    /**
     * Grows a new border around the outermost frame, which is the last border, or the base frame
     * when there are no borders. With neither, it returns without adding anything. The new border
     * copies the outer frame's type, rotation, shift, rounding and inner radius.
     */
    public void addBorderFrame(boolean copyPath){
        FrameView prevBaseFrame = baseFrame;
        if(frames.size()>0){
            prevBaseFrame=frames.get(frames.size()-1);
        }
        if(prevBaseFrame==null){
            return;
        }
        int innerShape=prevBaseFrame.getType();
        float innerShapeSizeX=prevBaseFrame.getSizeX();
        float innerShapeSizeY=prevBaseFrame.getSizeY();

        // random border thickness
        Random r = new Random();
        // nextInt(n) yields 0 to n-1, so thickness runs from MIN_BORDER_SIZE up to MAX_BORDER_SIZE
        // minus one. MAX_BORDER_SIZE must exceed MIN_BORDER_SIZE or nextInt throws
        // IllegalArgumentException.
        float thickness = (r.nextInt(AppConstants.MAX_BORDER_SIZE-AppConstants.MIN_BORDER_SIZE)+AppConstants.MIN_BORDER_SIZE);
        FrameView frame=new FrameView(layout.getContext());
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        frame.setLayoutParams(lp);

        // The three shapes step outward by the thickness. With a size of 50 and a thickness of 6,
        // setShapeFull gets 50, setDecorShape 56 and setInnerShape 62. The decor stroke gets
        // (int)thickness/2, which truncates, so a thickness of 7 gives 3.
        frame.setShapeFull(
                innerShape,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_ROTATION),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_X),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_Y),
                innerShapeSizeX,
                innerShapeSizeY,
                activity.getCanvasWidth(),
                activity.getCanvasHeight(),
                prevBaseFrame.getRoundedSize(),
                prevBaseFrame.getParam(AppConstants.ParamKey.INNER_RADIUS));
        frame.setDecorShape(
                innerShape,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_ROTATION),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_X),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_Y),
                innerShapeSizeX+thickness,
                innerShapeSizeY+thickness,
                activity.getCanvasWidth(),
                activity.getCanvasHeight(),
                prevBaseFrame.getRoundedSize(),
                prevBaseFrame.getParam(AppConstants.ParamKey.INNER_RADIUS),
                (int)thickness/2);
        frame.setInnerShape(innerShape,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_ROTATION),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_X),
                prevBaseFrame.getParam(AppConstants.ParamKey.FRAME_SHIFT_Y),
                innerShapeSizeX+2*thickness,
                innerShapeSizeY+2*thickness,
                activity.getCanvasWidth(),
                activity.getCanvasHeight(),
                prevBaseFrame.getRoundedSize(),
                prevBaseFrame.getParam(AppConstants.ParamKey.INNER_RADIUS));
        frame.setThickness(thickness,true);
        frame.setRandomColor();
        frame.resetFilling();
        // The path is copied only for types numbered FIRST_PATH_SHAPE or higher, and it is sized
        // from the outer frame's current size.
        if(copyPath && innerShape>=AppConstants.FIRST_PATH_SHAPE) {
            Path bckPath = prevBaseFrame.getOwnPath();
            float bckPathSizeX = prevBaseFrame.getSizeX();
            float bckPathSizeY = prevBaseFrame.getSizeY();
            frame.setPath(prevBaseFrame.getType(), bckPath,
                    prevBaseFrame.getCenterX(), prevBaseFrame.getCenterY(),
                    prevBaseFrame.getPointX(), prevBaseFrame.getPointY(), bckPathSizeX, bckPathSizeY, true);
        }
        // The new border becomes the selection and the last list entry, and it is then restacked
        // with the rest.
        currentFrame=frame;
        frames.add(frame);
        layout.addView(frame);
        bringFramesToFront();
    }
    /**
     * Forwards both flags to the selected frame; nothing happens when none is selected.
     */
    public void setFrameFlags(boolean bck, boolean redraw){
        if(currentFrame ==null){
            return ;
        }
        currentFrame.setWithBck(bck,redraw);
    }


    /**
     * Returns one option per border, numbered from 1; the base and preview frames are not listed.
     * With isCurrent set, the option for the selected border is marked, and none is marked when
     * the base or preview frame is selected.
     */
    public ArrayList<ShapeOption> getFrameItems(boolean isCurrent){
        ArrayList<ShapeOption> shapes= new ArrayList<>();
        for(int index=0; index< frames.size();){

            ShapeOption shapeOption= new ShapeOption(index+1);
            if (isCurrent) {
                if (frames.get(index) == currentFrame) {
                    shapeOption.setSelected(true);
                }
            }
            shapes.add(shapeOption);
            index++;
        }
        return shapes;
    }
    /**
     * Clears the base or preview reference when the selected frame is one of them, so those fields
     * do not keep pointing at the removed view. Removing a frame that is not in the list leaves
     * frames unchanged. Afterwards nothing is selected.
     */
    public void removeCurrentFrame(){
        if(currentFrame ==previewFrame){
            previewFrame=null;
        }
        if(currentFrame==baseFrame){
            baseFrame=null;
        }
        if(currentFrame !=null) {

            layout.removeView(currentFrame);
            frames.remove(currentFrame);
            currentFrame = null;
        }
    }

    public void selectDecor(int index){
        if(currentFrame!=null) {
            currentFrame.selectDecor(index);
        }
    }

    /**
     * May return null after the base frame is removed or before one is added.
     */
    public FrameView getBaseFrame(){
        return baseFrame;
    }

    public void removeItemDecor(int index){
        if(currentFrame!=null) {
            currentFrame.removeItemDecor(index);
        }
    }

    public int getItemDecorCount(){
        if(currentFrame!=null) {
            return currentFrame.getCountOfItemDecor();
        }
        return 0;
    }

    /**
     * An index past the end is ignored and keeps the current selection; a negative index makes
     * ArrayList.get throw.
     */
    public void selectFrame(int index){
        if(index<frames.size()) {
            currentFrame = frames.get(index);
        }
    }

    /**
     * Returns 0 when there is no base frame.
     */
    public int getShape() {
        if(baseFrame!=null) {
            return baseFrame.getCurrentShape();
        }else{
            return 0;
        }
    }

    public void deselectDecor(int index){
        if(currentFrame!=null) {
            currentFrame.deselectDecor(index);
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter this manager's border chain.
     */
    public  ArrayList<FrameView> getFrames(){
        return frames;
    }

    public FrameView getPreviewFrame() {
        return previewFrame;
    }

    /**
     * Returns a new empty list when nothing is selected, never null.
     */
    public ArrayList<DecorItem> getUserDecors() {
        if(currentFrame!=null) {
            return currentFrame.getUserItemDecor();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Makes the same refresh call as resetFrameState.
     */
    public void resetDecorations() {
        if(currentFrame!=null) {
            currentFrame.refresh();
        }
    }

    /**
     * A second call only reselects the existing preview. A new preview is sized inward from 100 by
     * the default thickness. With a thickness of 10, setInnerShape gets 100, setDecorShape 90 with
     * a stroke of 5, and setShape 80.
     */
    public void addPreviewFrame() {
        if(previewFrame!=null) {
            currentFrame=previewFrame;
            return;
        }
        FrameView frame=new FrameView(layout.getContext());
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        frame.setLayoutParams(lp);
        frame.selectInnerShape();
        frame.setInnerShape(AppConstants.DEFAULT_SHAPE,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                0, 0, 0, 100, 100,
                activity.getCanvasWidth(), activity.getCanvasHeight(),0,0);
        frame.setDecorShape(AppConstants.DEFAULT_SHAPE,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                0, 0, 0,
                100-AppConstants.DEFAULT_THICKNESS, 100-AppConstants.DEFAULT_THICKNESS,
                activity.getCanvasWidth(), activity.getCanvasHeight(),0,0,AppConstants.DEFAULT_THICKNESS/2);
        frame.setShape(AppConstants.DEFAULT_SHAPE,
                activity.getContainerCenterX(),
                activity.getContainerCenterY(),
                100-2*AppConstants.DEFAULT_THICKNESS,
                100-2*AppConstants.DEFAULT_THICKNESS,
                activity.getCanvasWidth(), activity.getCanvasHeight());
        frame.setRandomColor();
        frame.setThickness(AppConstants.DEFAULT_THICKNESS,true);
        frame.resetFilling();
        previewFrame=frame;
        currentFrame=previewFrame;
        layout.addView(frame);
        // Restacking keeps the borders above the new preview.
        bringFramesToFront();
    }

    public void selectAllDecor() {
        if(currentFrame!=null){
            currentFrame.selectAllDecor();
        }
    }
    /**
     * Leaves nothing selected when there is no base frame.
     */
    public void selectBaseFrame(){
        currentFrame=baseFrame;
    }

    /**
     * bringToFront moves a view to the top, so walking from the last border to the first leaves
     * the first border on top and the outermost border beneath it. Frames outside the list, such
     * as the base and preview frames, stay below all borders.
     */
    public void bringFramesToFront(){
        for(int index=frames.size()-1; index>=0;index--){
            frames.get(index).bringToFront();
        }
    }

    /**
     * Deselects every decor item of the current frame, so the next decor added (added selected) is
     * the only one that the following decor property changes reach.
     */
    public void deselectAllDecor() {
        if(currentFrame!=null) {
            currentFrame.deselectAllDecor();
        }
    }

    /**
     * Makes the same refresh call as resetDecorations; nothing happens when no frame is selected.
     */
    public void resetFrameState() {
        if(currentFrame!=null) {
            currentFrame.refresh();
        }
    }
}
