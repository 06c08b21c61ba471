/*
 * Draws a rounded blue rectangle centred in a list-item-sized area so that an emboss mask filter
 * can be previewed. Each constructor runs init, which builds the path and the paint once.
 * setEmboss later swaps the paint's mask filter and asks for a redraw, and onDraw then fills the
 * path.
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
 * Emboss effect onizleme
 */
public class EmbossPreview extends View {
    Path path = new Path();
    private Paint paint = null;
   
	public EmbossPreview(Context context) {
		super(context);
		init(context);
	}
	
	  public EmbossPreview(final Context context, final AttributeSet attrs) {
          super(context, attrs);
          init(context);
  }

  public EmbossPreview(final Context context, final AttributeSet attrs, final int defStyle) {
          super(context, attrs, defStyle);
          init(context);
  }

  private void init(final Context context) {
	  
	  float recycleItemWidth   = context.getResources().getDimension(R.dimen.recycle_item_width);
	  float recycleItemHeight  = context.getResources().getDimension(R.dimen.recycle_item_height);
	  float previewSize = context.getResources().getDimension(R.dimen.emboss_preview_width);	  
	  float previewHeight= context.getResources().getDimension(R.dimen.emboss_preview_height);
	  
	  // Centres the preview box: a 100 wide item and a 60 wide preview give x = 20, leaving 20 on
	  // each side, while a preview wider than the item gives a negative offset.
	  float x = (recycleItemWidth - previewSize) / 2;
	  float y = (recycleItemHeight - previewHeight) / 2;

      RectF box = new RectF(x, y, x + previewSize, y + previewHeight);
      path.addRoundRect(box, 10f, 10f, Path.Direction.CW);
      paint = new Paint();
      paint.setColor(Color.BLUE);
      paint.setStyle(Paint.Style.FILL);
      // Hardware acceleration disable, boylece MaskFilter desteklenir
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
	/**
	 * Emboss efekti uygular
	 * @param settings
	 */
	public void setEmboss(EmbossSettings settings) {
		// Each call builds a new filter from the settings, replacing any earlier one on the paint.
		this.paint.setMaskFilter(settings.createFilter());
		invalidate();
	}

}
