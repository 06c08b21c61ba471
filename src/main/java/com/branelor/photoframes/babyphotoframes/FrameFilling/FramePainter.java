package com.branelor.photoframes.babyphotoframes.FrameFilling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.AppRequestBuilder;
import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.branelor.photoframes.babyphotoframes.GlideApp;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.utils.Dialogs;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

import java.util.List;
import java.util.Random;

/**
 * Cerceve boyama sinifi
 * 
 *
 */
public class FramePainter
{
 // Cerceve boyamanin etkin olup olmadig.
 private boolean enabled = true;
 // Renk veya doku
 private int fillType = 0;
 // Boyama yapan obje
 private Paint fillPaint = null;
 // Golge icin objek
 private Paint shadowPaint = null;
 // Bitmap veya Gradient icin
 public Shader shader;
 /**
  * Set only by setBitmap. applyLocalMatrix needs it to be non-null once a photo source is in use.
  */
 public BitmapShader bitmapShader;
 // Dokulu ise imgeye gore boyut
 public int width = 0;
 public int height = 0;
 // Alfa seffaflik 0 ile 255 arasi
 private int alpha = AppConstants.DEFAULT_ALPHA;
 // Ambient light yogunluk 0 ile 1 arasi
 private float ambient = 0.5f;
 // Specular isik
 private float specular = 5f;
 // Bulaniklik yaricap
 private float blurRadius = 10f;
 // Rengi belirler
 private int color;
 // Golgenin etkinligi
 private boolean shadowEnabled = false;
 // Heykelin yapilip yapilmadigini belirler
 private boolean embossEnabled = false;
 // Golge ayarlari
 private ShadowSettings shadowSettings = null;
 // Dokulu ise resim kaynagini tutar
 private ImageSource imageSource = null;
 // Gradient degerleri
 private GradientSettings gradientSettings = null;
 // Emboss efekt degerleri
 private EmbossSettings embossSettings = null;
 private int blur = AppConstants.NO_BLUR;
 
  
 /**
  * Starts as an enabled solid blue fill with fillType 0.
  */
 public FramePainter() 
 {
  // Baslangic degeri mavi
  fillPaint = new Paint();
  fillPaint.setColor(Color.BLUE);
  // Ic olcude boya
  fillPaint.setStyle(Paint.Style.FILL);

  shadowPaint = new Paint();
  shadowPaint.setColor(Color.WHITE);
  shadowPaint.setStyle(Paint.Style.FILL);
 }


 public int getBlur() 
 {
  return this.blur;
 }


 /**
  * Picks uniformly from one of two constant palettes. The chosen list must not be empty, because
  * nextInt(0) throws.
  */
 public int pickRandomColor(Random rand,boolean alpha) 
 {
  List<Integer> list;
  if(alpha) 
  {
   list = AppConstants.COLORS_WITH_ALPHA;
  } 
  else 
  {
   list = AppConstants.COLORS_WITHOUT_ALPHA;
  }
  return list.get(rand.nextInt(list.size()));
 }

 /**
  * Foto kaynakli resmi alani dolduracak sekilde olcekler
  * ve verilen olcegi uygular
  * @param scale
  * @param w
  * @param h
  */
	public void applyLocalMatrix(float scale ,float w, float h) {
		// LOCAL MATRIX a SCALE UYGULANIR
		if (fillType == AppConstants.FILL_TYPE_IMAGE 
				&& imageSource != null 
				&& imageSource.getSourceType() == AppConstants.SOURCE_TYPE_PHOTO) {			
			// Center-crop: scale by the larger ratio so the bitmap covers w x h, then center it. A
			// 200x100 bitmap in a 300x300 area gives ratios 1.5 and 3, so scale is 3, size is
			// 600x300, dx = -150 and dy = 0.
			float displayWidth = w;
			float displayHeight = h;

			float scaleY = scale;
			float scaleX = scale;
			float dx = 0;
			float dy = 0;
			
			float scaleX2 = displayWidth / this.width;
			float scaleY2 = displayHeight / this.height;
			float scale2 = Math.max(scaleX2, scaleY2);

			Matrix local = new Matrix();
			local.setScale(scale2, scale2);
			dx = (displayWidth - (this.width * scale2)) / 2;
			dy = (displayHeight - (this.height * scale2)) / 2;
			local.postTranslate(dx, dy);
			
			// The extra scale is applied last and around the origin, so it also scales the
			// centering offset.
			local.postScale(scaleX, scaleY);					
			bitmapShader.setLocalMatrix(local);
		}
	}

 /**
  * Ambient isik yogunlugu
  * @param ambient
  */
 public void setAmbient(int ambient) {
  // Converts the integer value to a fraction using AMBIENT_DIVISOR. Rebuilding the filter turns
  // emboss on unless the fill is a gradient.
  this.ambient = (float)ambient / AppConstants.AMBIENT_DIVISOR;
  this.updateEmboss();
 }

 public void setBlur(int blur,Context context,float w,float h,FrameView frameView) 
 {
  this.blur = blur;
  // Only image fills reload. For other fill types the blur is just stored for the next image
  // load.
  if(this.fillType == AppConstants.FILL_TYPE_IMAGE) {
   this.loadImage(context, w, h,frameView);
  }
 }
 
 /**
  * Resimleri yukler
  * @param context
  * @param w
  * @param h
  * @param frameView 
  */
 public void loadImage(Context context,float w,float h,FrameView frameView) 
 {
  // There is nothing to load until setImageSource has run.
  if (imageSource == null) {
   return;
  }
  try {
	  // Resource
   if (imageSource.getUri() == null) {
    // A texture resource is decoded synchronously and applied at once. Any other id-based source
    // goes through Glide asynchronously.
    if (imageSource.getSourceType() == AppConstants.SOURCE_TYPE_TEXTURE) {

     BitmapFactory.Options options = new BitmapFactory.Options();
     options.inScaled = true;
     Bitmap resourceImage =BitmapFactory.decodeResource(context.getResources(), imageSource.getSecondId(), options);

     Bitmap bitmap;
     if (imageSource.getSourceType() == AppConstants.SOURCE_TYPE_TEXTURE) {
      // Values above one pass the decoded image on with blur * TILE_SAMPLING. A value of one
      // or less uses the image unchanged.
      if (blur > 1) 
      {
       bitmap = FastBlur.blur(resourceImage, blur*AppConstants.TILE_SAMPLING, false);
      } 
      else 
      {
       bitmap = resourceImage;
      }
     }
     else 
     {
      bitmap = resourceImage;
     }

     setBitmap(bitmap, w, h);
     frameView.invalidate();
    } else {
     AppRequestBuilder<Drawable> builder = null;
     RequestBuilder request;
     ShaderDrawableTarget target = new ShaderDrawableTarget(this, w, h, frameView);

     // Here any blur other than 1, including 0, takes the cropTransformation path.
     if (blur == 1) {
      builder = GlideApp
        .with(context)
        .load(imageSource.getSecondId())
        .override((int)w, (int)h)
        .dontAnimate();           
      request = builder.centerCrop();
     } else {
      MultiTransformation<Bitmap> cropTransformation = new MultiTransformation<>(new BlurTransformation(blur,AppConstants.TILE_SAMPLING),new CenterCrop());
      builder = GlideApp
        .with(context)
        .load(imageSource.getSecondId())
        .apply(RequestOptions.bitmapTransform(cropTransformation))
        .override((int)w, (int)h);
      request = builder.dontAnimate();
     }
     
     
     // The result arrives later through the target, which calls setBitmap and invalidates the
     // view. Nothing is applied before this method returns.
     request.into(target);     
    }
   } else {
    // Photo URIs follow the same unblurred versus blurred split as resource ids.
    AppRequestBuilder<Drawable> builder = null;
    RequestBuilder request;
  
    ShaderDrawableTarget target = new ShaderDrawableTarget(this, w, h, frameView);
    if (blur == 1) {
     builder = GlideApp
       .with(context)
       .load(imageSource.getUri())     
       .override((int)w, (int)h)
       .dontAnimate();           
     request = builder.centerCrop();
    } else {
     MultiTransformation<Bitmap> cropTransformation = new MultiTransformation<>(new BlurTransformation(blur,AppConstants.TILE_SAMPLING),new CenterCrop());
      builder = GlideApp
        .with(context)
        .load(imageSource.getUri())    
        
        .apply(RequestOptions.bitmapTransform(cropTransformation))
        .override((int)w, (int)h);
      request = builder.dontAnimate();
    }
     request.into(target); 
   }
  } catch (OutOfMemoryError oom) {
   // Catches only OutOfMemoryError raised while decoding synchronously or setting up the request.
   // Errors inside the asynchronous load never reach this handler.
   System.gc();
   Dialogs.showAlert(context,context.getString(R.string.error_loading));
  }
 }

 /**
  * Cerceveye random renk secer
  * @param context
  * @param w
  * @param h
  * @param alpha
  */
 public void setRandomColor(Context context,float w,float h,boolean alpha) 
 {
  // Frame rastgele setcolor ile degisir
  // The seed is the current time in nanoseconds, so calls within the same second pick new colors.
  Random rand = new Random(System.nanoTime());
  setColor(pickRandomColor(rand,alpha));
 }

 public boolean hasShadow() {
  return this.shadowEnabled;
 }
 
 /**
  * Resmi ayarlar
  * @param b
  * @param w
  * @param h
  */
 public void setBitmap(Bitmap b,float w,float h) {
  // Resmin boyutlari
  this.width = b.getWidth();
  this.height = b.getHeight();
  // REPEAT on both axes tiles the image when it is smaller than the frame.
  this.bitmapShader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
  
  fillPaint.setShader(this.bitmapShader);
  if (enabled == false) {
   enabled = true;
  }
  
  // Scale 1 fits a photo exactly to w x h. Other images keep the new shader's default matrix.
  applyLocalMatrix(1.0f,w, h);  
 }

 /**
  * Rengi belirler
  * @param color
  */
 public void setColor(int color) {
  // A shader overrides the paint color, so switching to a color fill must clear any bitmap or
  // gradient shader.
  if (fillType != AppConstants.FILL_TYPE_COLOR) {
   fillType = AppConstants.FILL_TYPE_COLOR;   
   fillPaint.setShader(null);
  }
  // So that we can retrieve it
  this.color = color;
  fillPaint.setColor(this.color); 
  // setColor also replaces the alpha channel, so the stored alpha is applied again afterwards.
  fillPaint.setAlpha(alpha);
  if (enabled == false) {
   enabled = true;
  }
 }  

 /**
  * Gradient efekt belirlenir
  * GradientSettings sinifindan gelir
  * @param gradient
  */
 public void setGradient(GradientSettings gradient, int w, int h) 
 {
  // Emboss efekt
  if (embossEnabled == true) {
   // Resets emboss to default settings, which turns it off. This runs before fillType changes.
   setEmbossSettings(new EmbossSettings());
  }
  fillType = AppConstants.FILL_TYPE_GRADIENT;
  gradientSettings = gradient;
  // w and h size the shader to the frame area.
  shader = gradient.createShader(w, h);
  fillPaint.setShader(shader);
  if (enabled == false) {
   enabled = true;
  }
 }

 /**
  * Golgeyi ayarlar hazir deger
  */
 public void applyDefaultShadow() {
  setShadowSettings(new ShadowSettings(10, 5, 5, Color.BLACK));
 }

 /**
  * Golge ayarlari
  * Renk ve bulaniklik
  * @param shadowSettings
  */
 public void setShadowSettings(ShadowSettings shadowSettings) {
  this.shadowSettings = shadowSettings;
  // Default settings only clear shadowEnabled. The previous shadow layer stays on shadowPaint.
  if (shadowSettings.isDefault()) {
   shadowEnabled = false;
  } else {
   shadowEnabled = true;
   shadowPaint.setShadowLayer(this.shadowSettings.getRadius(), this.shadowSettings.getDx(), this.shadowSettings.getDy(), this.shadowSettings.getColor());
  }
 }

 /**
  * Emboss efekt uygular
  * @param settings
  */
 public void setEmbossSettings(EmbossSettings settings) {
  // Gradient efekt yapilmamis ise heykel efekt yaplabilir
  this.embossSettings = settings;
  // The settings are stored even when emboss is refused, so getEmbossSettings returns them.
  if (settings.isDefault() || fillType == AppConstants.FILL_TYPE_GRADIENT) {
   embossEnabled = false;
   fillPaint.setMaskFilter(null);
  } else {
   embossEnabled = true;   
   this.fillPaint.setMaskFilter(settings.createFilter());
  }
 }

 /**
  * Emboss efekt guncel degerlerle uygulanir
  */
 public void updateEmboss() {
  // The direction is always (1, 1, 1). These settings are never default, so this call enables
  // emboss unless the fill is a gradient.
  setEmbossSettings(new EmbossSettings(1, 1, 1, ambient, specular, blurRadius));
 }

 /**
  * Resim kaynagi olusturur
  * @param imageSource
  * @param frameView
  */
 public void setImageSource(ImageSource imageSource,Context context,float w,float h,FrameView frameView) {
  // fillType is set before loading so that applyLocalMatrix, reached through setBitmap, sees an
  // image fill.
  fillType = AppConstants.FILL_TYPE_IMAGE;
  this.imageSource = imageSource;
  loadImage(context,w,h,frameView);
 }

 /**
  * Cerceve boyama etkin mi
  * @param enabled
  */
 public void setEnabled(boolean enabled) {
  // Any later setColor, setGradient, setBitmap or setAlpha sets this back to true.
  this.enabled = enabled;
 }

 public int getColor() {
  return this.color;
 }

 public void setBlurRadius(int radius) {
  this.blurRadius = radius;
  this.updateEmboss();
 }

 public EmbossSettings getEmbossSettings() {
  return this.embossSettings;
 }

 public GradientSettings getGradient() {
  return this.gradientSettings;
 }

 public void setSpecular(int specular) {
  this.specular = specular;
  this.updateEmboss();
 }

 public Paint getFillPaint() {
  return this.fillPaint;
 }

 public void setAlpha(int alpha) {
  this.alpha = alpha;
  // The same alpha is applied to both the fill and the shadow paint.
  this.fillPaint.setAlpha(this.alpha);
  this.shadowPaint.setAlpha(this.alpha);
  if (enabled == false) {
   enabled = true;
  }
 }

 public ShadowSettings getShadowSettings() {
  return this.shadowSettings;
 }

 public Paint getShadowPaint() {
  return this.shadowPaint;
 }

 public ImageSource getImageSource() {
  return this.imageSource;
 }

 public int getAlpha() {
  return this.alpha;
 }

 public int getFillType() {
  return this.fillType;
 }

 public boolean isEnabled() {
  return this.enabled;
 }

 public boolean isShadowEnabled() {
  return this.shadowEnabled;
 }

 public boolean isEmbossEnabled() {
  return this.embossEnabled;
 }
 
}
