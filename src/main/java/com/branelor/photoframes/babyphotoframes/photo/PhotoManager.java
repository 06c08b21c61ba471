/*
 * Holds the state of one photo placed in a frame screen: its Uri or in-memory bitmap, rotation,
 * zoom, drag offset and the canvas rectangle chosen by the layout type. It mirrors that state onto
 * the activity's photoContainer ImageView. Photos given by Uri go through Picasso; when no Uri is
 * set, the code works on photoBitmap through a posted runnable. setLayoutType sizes the canvas and
 * draws four bars around it, and updatePhotoFit remeasures the shown photo and reruns it. Saving
 * starts in save, which shows the saving screen and posts a runnable; loadPhoto either passes
 * photoBitmap straight to saveFitted or asks Picasso for a bitmap at saveScale times the container
 * size. The context is cast to Activity and MainActivity throughout, so it must be a MainActivity.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.save.ImageSaver;
import com.branelor.photoframes.babyphotoframes.save.SaveResult;

public class PhotoManager {
	private String logTag = "ManagerPhoto";

	/**
	 * When null, the photo counts as empty (see isPhotoEmpty) and rotate and loadPhoto use
	 * photoBitmap instead of a Picasso load.
	 */
	Uri photoUri = null;
	String photoPath;

	Bitmap photoBitmap;


	float [] imageMatrixValues = new float[9];
	private Matrix imageMatrix = new Matrix();

	public int containerWidth = 0;
	public int containerHeight = 0;
	/**
	 * Size of the photo as drawn in the view, measured from its image matrix; it starts equal to
	 * the container until updatePhotoFit or saveFitted measures it.
	 */
	private int photoWidth = 0;
	private int photoHeight = 0;
	/**
	 * Visible rectangle left between the bars, centered in the container; it is also the pixel
	 * size passed to ImageSaver.
	 */
	public int canvasWidth = 0;
	public int canvasHeight = 0;

	/**
	 * Whole degrees kept in [0, 360) by rotate and reapplied on every Picasso load.
	 */
	private int rotation = 0;
	/**
	 * Cumulative drag in view pixels, applied as view translation and scaled by saveScale when
	 * saving.
	 */
	private int offsetX = 0;
	private int offsetY = 0;
	float scale = 1;

	AppConstants.ImageLoaderType loadMode = AppConstants.ImageLoaderType.PICASSO;

	private int layoutType = AppConstants.LAYOUT_FULL;

	private ImageSaver imageSaver = new ImageSaver();
	/**
	 * The output is rendered at this multiple of the on-screen size, so a 1080 px wide canvas area
	 * maps to 1620 px of photo.
	 */
	private float saveScale = 1.5f;
	/**
	 * Set by save and cleared by saveFitted, so repeated taps during a save are ignored.
	 */
	private boolean saving = false;
	private SaveResult saveTarget = new SaveResult();
	private String savePath;


	Context context;
	private RelativeLayout frameLayout;

	/**
	 * Photo and canvas start at the full container size, which matches LAYOUT_FULL until
	 * setLayoutType is called.
	 */
	public PhotoManager(Context context, int w, int h, RelativeLayout frameLayout) {
		this.context = context;
		containerWidth = w;
		containerHeight = h;
		photoWidth = containerWidth;
		photoHeight = containerHeight;
		canvasWidth = photoWidth;
		canvasHeight = photoHeight;
		this.frameLayout = frameLayout;
		savePath = ImageSaver.getOutputPath(context);
	}

	/**
	 * Returns null for a missing or zero-sized source, so callers must check the result before
	 * using it; filtering is on for smoother rotated edges.
	 */
	public static Bitmap rotateBitmap(Bitmap source, float angle)
	{
		if (source==null || source.getWidth() == 0 || source.getHeight() == 0)
			return null;
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}


	/**
	 * Rebuilds the on-screen placement of the photo as a matrix on fileData and hands it to
	 * ImageSaver. On a missing or empty bitmap, it instead shows an error dialog and undoes what
	 * save set up: the saving screen, the flag and the disabled button.
	 */
	void saveFitted(Bitmap fileData)
	{
		if (fileData==null || fileData.getWidth() == 0 || fileData.getHeight() == 0) {
			AlertDialog.Builder formBuilder = new AlertDialog.Builder(context);
			formBuilder.setMessage(R.string.error_loading);
			formBuilder.setPositiveButton(R.string.menu_cancel, new DismissClickListener(this));
			formBuilder.setNegativeButton(R.string.prop_change_photo, new ChangePhotoClickListener(this));
			formBuilder.show();

			RelativeLayout saveScreen = ((Activity) context).findViewById(R.id.savingScreen);
			saveScreen.setVisibility(View.GONE);
			saving = false;
			Button buttonSave = ((Activity) context).findViewById(R.id.buttonSave);
			if (buttonSave!=null)
				buttonSave.setEnabled(true);
			return;
		}
		ImageView photoContainer = ((Activity)context).findViewById(R.id.photoContainer);
		imageMatrix = photoContainer.getImageMatrix();

		imageMatrix.getValues(imageMatrixValues);

		// Integer division before the float conversion; with a 1080x1920 container and a 1080
		// square canvas, transX is 0 and transY is -420, moving from container to canvas
		// coordinates.
		float transX = -(containerWidth - canvasWidth ) / 2;
		float transY = -(containerHeight-canvasHeight) / 2;


		// oprav transformacni parametry, pokud byl menen magnify
		float scaleX = imageMatrixValues[Matrix.MSCALE_X];
		float scaleY = imageMatrixValues[Matrix.MSCALE_Y];

		Drawable drawable = photoContainer.getDrawable();

		// Get image original width and height
		int originalWidth = drawable.getIntrinsicWidth();
		int originalHeight = drawable.getIntrinsicHeight();


		// Displayed size equals intrinsic size times the view's matrix scale; a 720 px wide
		// drawable shown at 1.5 gives 1080.
		photoWidth = Math.round(originalWidth * scaleX);
		photoHeight = Math.round(originalHeight * scaleY);

		Log.d("TAG1","mScaleSave "+saveScale);
		Log.d("TAG1","mScale "+scale);

		Log.d("TAG1","mImageParams[Matrix.MSCALE_X] "+imageMatrixValues[Matrix.MSCALE_X]);
		Log.d("TAG1","mPhotoWidth "+photoWidth);
		Log.d("TAG1","mPhotoHeight "+photoHeight);
		Log.d("TAG1","mCanvasWidth "+canvasWidth);
		Log.d("TAG1","mCanvasHeight "+canvasHeight);

		// nastav transformaci obrazku
		Matrix m = new Matrix();
		// Target size is the displayed size times the user zoom times saveScale: 1080 × 1 × 1.5 =
		// 1620, so a bitmap decoded at 1620 wide gets a factor of 1.
		float transformedWidth = scale * photoWidth * saveScale;
		float transformedHeight = scale * saveScale * photoHeight;
		m.postScale(transformedWidth / fileData.getWidth(), transformedHeight / fileData.getHeight());

		// posun: kompenzace zoomu, posunuti fotky a okraju platna
		float shiftX = -saveScale * photoWidth * (scale - 1) / 2 + offsetX * saveScale;
		float shiftY = -saveScale * photoHeight * (scale - 1) / 2;
		// Adds the image's position inside the view, moved into canvas coordinates by
		// transX/transY, all at saving scale; offsetY enters here, while offsetX was added in
		// shiftX.
		m.postTranslate(shiftX + (imageMatrixValues[Matrix.MTRANS_X] + transX) * saveScale,
				shiftY + offsetY * saveScale + (imageMatrixValues[Matrix.MTRANS_Y] + transY) * saveScale);

		savePath = ImageSaver.getOutputPath(context);
		imageSaver.saveImage((MainActivity) context, canvasWidth, canvasHeight, fileData, saveTarget, savePath, m, saveScale, transX, transY, true);

		saving = false;

		((MainActivity)context).logSelectedItems();
	}

	/**
	 * With no Uri the in-memory bitmap is saved at once. Otherwise Picasso decodes at saveScale
	 * times the container, fitted inside it and rotated like the preview.
	 */
	void loadPhoto() {
		if (isPhotoEmpty())
		{
			saveFitted(photoBitmap);
		}
		else {
			if  (loadMode == AppConstants.ImageLoaderType.PICASSO) {
				PicassoTargetListener tar = new PicassoTargetListener(this);

				// udrzi si referenci na temporary target, jinak muze byt garbage collected
				ImageView photoContainer = ((Activity)context).findViewById(R.id.photoContainer);
				photoContainer.setTag(tar);

				RequestCreator pic = Picasso.with(context).load(photoUri);
				pic.resize((int)(containerWidth*saveScale), (int)(containerHeight*saveScale));
				pic.centerInside();
				pic.rotate(rotation);
				pic.into(tar);
			}
			else if  (loadMode == AppConstants.ImageLoaderType.GLIDE) {
			}
		}
	}

	// nacti fotku do slotu
	private void displayPhoto() {

		ImageView slotImageView = ((Activity)context).findViewById(R.id.photoContainer);
		if (isPhotoEmpty()) {
			loadWithHandler(slotImageView);
		}
		else {
			loadIntoView();
		}
	}


	/**
	 * The float delta is truncated into the int rotation, and the wrap keeps it in [0, 360) only
	 * for deltas between -360 and 360. A bitmap photo is rotated in memory by the delta and
	 * remeasured, while a Uri photo is reloaded with the total rotation.
	 */
	public void rotate(float deltaAngle) {
		rotation += deltaAngle;
		if (rotation>=360)
			rotation -= 360;
		if (rotation<0)
			rotation += 360;
		if (isPhotoEmpty()) {
			ImageView photoContainer = ((Activity)context).findViewById(R.id.photoContainer);
			photoBitmap = rotateBitmap(photoBitmap, deltaAngle);
			if (photoBitmap!=null) {
				photoContainer.setImageBitmap(photoBitmap);
				updatePhotoFit();
			}
		}
		else {
			displayPhoto();
		}
	}

	/**
	 * Offsets accumulate, so each call moves the view by the delta relative to where it already
	 * is.
	 */
	public void translate(int deltaX, int deltaY) {
		offsetX += deltaX;
		offsetY += deltaY;
		ImageView photoContainer = ((Activity)context).findViewById(R.id.photoContainer);
		photoContainer.setTranslationX(offsetX);
		photoContainer.setTranslationY(offsetY);
	}

	// setLayoutType: vykresli 4 panely kolem fotky
	// podle layoutType nastav canvasWidtha canvasHeight - vyska a sirka imageView,
	// a sirka a vysku ktera se pouzije pro savovani
	public void setLayoutType(int type, boolean updateImage) {
		this.layoutType = type;
		if (layoutType == AppConstants.LAYOUT_FULL) {
			canvasWidth=containerWidth;
			canvasHeight=containerHeight;
		}
		else if (layoutType == AppConstants.LAYOUT_SQUARE) {
			canvasWidth=Math.min(containerWidth,containerHeight);
			canvasHeight=canvasWidth;
		}
		else if (layoutType == AppConstants.LAYOUT_PORTRAIT_3_4) {
			// Largest 3:4 box inside the container: 1080x1920 gives min(360, 480) = 360, a
			// 1080x1440 canvas.
			int minTemp = Math.min(containerWidth/3, containerHeight/4);
			canvasWidth=3*minTemp;
			canvasHeight=4*minTemp;
		}
		else if (layoutType == AppConstants.LAYOUT_LANDSCAPE_4_3) {
			// With the same container, min(270, 640) = 270 gives 1080x810, leaving 555 px bars
			// above and below.
			int minTemp = Math.min(containerWidth/4, containerHeight/3);
			canvasWidth=4*minTemp;
			canvasHeight=3*minTemp;
		}
		else {
			// Any other type makes the canvas the measured photo size, which is why updatePhotoFit
			// reruns this method.
			canvasWidth=photoWidth;
			canvasHeight=photoHeight;
		}

		// Old bars are removed first so repeated calls do not stack views.
		frameLayout.removeAllViews();

		// left
		ImageView glassesLeft = new ImageView(context);
		glassesLeft.setBackgroundColor(AppConstants.BAR_COLOR);
		// Each side bar takes half the unused width; for a 1080 wide canvas in a 1080 container it
		// has width 0.
		RelativeLayout.LayoutParams lpLeft = new RelativeLayout.LayoutParams((containerWidth - canvasWidth)/2, LayoutParams.FILL_PARENT);
		lpLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		glassesLeft.setLayoutParams(lpLeft);
		frameLayout.addView(glassesLeft);

		// right
		ImageView glassesRight = new ImageView(context);
		glassesRight.setBackgroundColor(AppConstants.BAR_COLOR);
		RelativeLayout.LayoutParams lpRight = new RelativeLayout.LayoutParams((containerWidth - canvasWidth)/2, LayoutParams.FILL_PARENT);
		lpRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		glassesRight.setLayoutParams(lpRight);
		frameLayout.addView(glassesRight);

		// top
		ImageView glassesTop = new ImageView(context);
		glassesTop.setBackgroundColor(AppConstants.BAR_COLOR);
		RelativeLayout.LayoutParams lpTop = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, (containerHeight - canvasHeight)/2);
		lpTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		glassesTop.setLayoutParams(lpTop);
		frameLayout.addView(glassesTop);

		// bottom
		ImageView glassesBottom = new ImageView(context);
		glassesBottom.setBackgroundColor(AppConstants.BAR_COLOR);
		RelativeLayout.LayoutParams lpBottom = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, (containerHeight - canvasHeight)/2);
		lpBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		glassesBottom.setLayoutParams(lpBottom);
		frameLayout.addView(glassesBottom);

		((MainActivity)context).applyOption(AppConstants.ParamKey.SCREEN_WIDTH, canvasWidth, updateImage);
		((MainActivity)context).applyOption(AppConstants.ParamKey.SCREEN_HEIGHT, canvasHeight, updateImage);

		if (updateImage) {
			final ImageView photoContainer = ((Activity) context).findViewById(R.id.photoContainer);
			photoContainer.invalidate();
		}
	}

	// nastav novou fotku, resetuj rotaci a zoom
	public void setPhoto(Uri photoUri_, String photoPath_) {
		photoUri = photoUri_;
		photoPath = photoPath_;
		// Rotation, zoom (on the view too) and the loader are reset, but the drag offsets are kept.
		rotation = 0;
		scale = 1;
		// scale is set to 1 before zoom(1) so the view's scale is reset too, not just the field.
		zoom(1);
		loadMode = AppConstants.ImageLoaderType.PICASSO;
		displayPhoto();
	}

	/**
	 * Switches the mode away from Picasso before posting, so later mode checks see the handler
	 * path.
	 */
	public void loadWithHandler(ImageView dst) {
		loadMode = AppConstants.ImageLoaderType.LOAD_WITH_MY_HANDLER;
		dst.post(new BitmapLoadRunnable(this, dst));
	}

	public void savePreview(String previewPath) {
		Log.d("TAG","savingPreview");
		SaveResult sr = new SaveResult();;
		// Fits the canvas into 150 px: a 1080x1440 canvas gives min(0.139, 0.104) = 0.104, about
		// 112x150.
		float scale = Math.min((float) 150 / canvasWidth, (float) 150 / canvasHeight);
		int transX = 0;
		int transY = 0;
		// netransformuj orig bitmapu
		BitmapFactory.Options myOptions = new BitmapFactory.Options();
		// Decodes the background resource at its stored pixel size, without density scaling.
		myOptions.inScaled = false;
		Bitmap fileData = BitmapFactory.decodeResource(context.getResources(), R.drawable.white_bck,myOptions);

		if (fileData==null || fileData.getWidth() == 0 || fileData.getHeight() == 0)
			return;
		Button buttonSave = ((Activity)context).findViewById(R.id.buttonSaveTemplate);
		if (buttonSave!=null)
			buttonSave.setEnabled(false);
		transX = -(containerWidth - canvasWidth) / 2;
		transY = -(containerHeight - canvasHeight) / 2;
		// Identity matrix: the preview draws the background untransformed and relies only on scale
		// and the translation values.
		Matrix m = new Matrix();

			Log.d("TAG", "previewPath "+previewPath);
			imageSaver.saveImage((MainActivity) context, canvasWidth, canvasHeight, fileData,sr, previewPath, m, scale, transX, transY, false);


	}

	public boolean isPhotoEmpty() {
		return photoUri == null;
	}

	public int getCanvasHeight() {
		return canvasHeight;
	}

	/**
	 * Multiplies rather than sets, so zoom(1) just pushes the current scale onto the view.
	 */
	public void zoom(float deltaScale)
	{
		scale*=deltaScale;
		ImageView photoContainer = ((Activity) context).findViewById(R.id.photoContainer);
		photoContainer.setScaleX(scale);
		photoContainer.setScaleY(scale);
	}

	public int getCanvasWidth() {
		return canvasWidth;
	}

	public int getLayoutType()
	{
		return layoutType;
	}

	/**
	 * Integer halves of the container size, the point the canvas is centered on.
	 */
	public int getContainerCenterX() {
		return containerWidth/2;
	}

	public int getContainerCenterY() {
		return containerHeight/2;
	}

	/**
	 * Loads at container size for display, unlike loadPhoto's saveScale-sized load for saving.
	 */
	public void loadIntoView() {
		ImageView photoContainer = ((Activity)context).findViewById(R.id.photoContainer);

		RequestCreator pic = Picasso.with(context).load(photoUri);
		pic.resize(containerWidth, containerHeight);
		pic.rotate(rotation);
		pic.centerInside();
		PicassoLoadCallback tar = new PicassoLoadCallback(this, photoContainer);
		pic.into(photoContainer, tar);
	}

	/**
	 * The button is disabled and the flag set before the work is posted, so the work runs on a
	 * later pass of the UI thread after this call returns. A fresh SaveResult is created for each
	 * save.
	 */
	public void save() {
		Log.d("TAG", "saving...");
		if (saving)
			return;
		Button buttonSave = ((Activity)context).findViewById(R.id.buttonSave);
		if (buttonSave!=null)
			buttonSave.setEnabled(false);

		saving = true;
		((MainActivity)context).showInterstitialAd();
		RelativeLayout saveScreen = ((Activity)context).findViewById(R.id.savingScreen);
		saveScreen.bringToFront();
		saveScreen.setVisibility(View.VISIBLE);
		saveTarget = new SaveResult();
		saveScreen.post(new LoadPhotoRunnable(this));
	}

	/**
	 * Takes the drawn size from the view's current matrix, so it needs a drawable already set; it
	 * then redraws the bars because a photo-sized canvas depends on it.
	 */
	public void updatePhotoFit() {
		Log.d("TAG1","updatePhotoFit");
		ImageView photoContainer = ((Activity)context).findViewById(R.id.photoContainer);
		imageMatrix = photoContainer.getImageMatrix();


		imageMatrix.getValues(imageMatrixValues);

		// oprav transformacni parametry, pokud byl menen magnify
		float scaleX = imageMatrixValues[Matrix.MSCALE_X];
		float scaleY = imageMatrixValues[Matrix.MSCALE_Y];

		Drawable drawable = photoContainer.getDrawable();

		// Get image original width and height
		int originalWidth = drawable.getIntrinsicWidth();
		int originalHeight = drawable.getIntrinsicHeight();


		photoWidth = Math.round(originalWidth * scaleX);
		photoHeight = Math.round(originalHeight * scaleY);

		Log.d("TAG1","scaleX "+scaleX +" scaleY "+scaleY);
		Log.d("TAG1","mContainerWidth "+containerWidth +" mContainerHeight "+containerHeight);
		Log.d("TAG1","mPhotoWidth "+photoWidth +" mPhotoHeight "+photoHeight);
		setLayoutType(layoutType, true);
	}
}
