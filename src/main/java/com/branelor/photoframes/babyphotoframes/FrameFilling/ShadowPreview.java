/*
 * Draws a rounded blue rectangle centred in a list-item-sized area so that a shadow layer can be
 * previewed, using the emboss preview dimensions. Each constructor runs init, which builds the
 * path and the paint once. setShadow later sets the paint's shadow layer and asks for a redraw,
 * and onDraw then fills the path.
 */
package com.branelor.photoframes.babyphotoframes.FrameFilling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.branelor.photoframes.babyphotoframes.R;

/**
 * Golge onizleme
 * 
 */
public class ShadowPreview extends View {
    Path path = new Path();
    private Paint paint = null;
   
	public ShadowPreview(Context context) {
		super(context);
		init(context);
	}
	
	  public ShadowPreview(final Context context, final AttributeSet attrs) {
          super(context, attrs);
          init(context);
  }

  public ShadowPreview(final Context context, final AttributeSet attrs, final int defStyle) {
          super(context, attrs, defStyle);
          init(context);
  }

  private void init(final Context context) {
	  float recycleItemWidth   = context.getResources().getDimension(R.dimen.recycle_item_width);
	  float recycleItemHeight  = context.getResources().getDimension(R.dimen.recycle_item_height);
	  float previewSize = context.getResources().getDimension(R.dimen.emboss_preview_width);	  
	  float previewHeight= context.getResources().getDimension(R.dimen.emboss_preview_height);
	  
	  // Centring offsets: a 100 tall item and a 60 tall preview give y = 20, and the corners then
	  // get a fixed 10 pixel radius.
	  float x = (recycleItemWidth - previewSize) / 2;
	  float y = (recycleItemHeight - previewHeight) / 2;

      RectF box = new RectF(x, y, x + previewSize, y + previewHeight);
      path.addRoundRect(box, 10f, 10f, Path.Direction.CW);
      paint = new Paint();
      paint.setColor(Color.BLUE);
      paint.setStyle(Paint.Style.FILL);
        // Hardware acceleration disable, boylece ShadowLayer desteklenir
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);      
  }

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (path == null) {
			return;
		}
		if (this.paint == null) {
			return;
		}

		canvas.drawPath(path, this.paint);
	}
	
	public void setShadow(ShadowSettings settings) {
		// Radius, dx, dy and color come straight from the settings, and each call replaces any
		// earlier shadow layer.
		this.paint.setShadowLayer(settings.getRadius(), settings.getDx(), settings.getDy(), settings.getColor());
		invalidate();
	}

}
