/*
 * Builds an HSV colour picker inside an AlertDialog from an inflated layout, with the alpha bar,
 * overlay and pointer hidden. The constructor forces the start colour opaque and splits it into
 * the shared hsv array and alpha. It shows that colour in both swatches and attaches touch,
 * button, cancel and global-layout listeners. The update-pointer methods turn hsv or alpha into
 * layout margins that centre each pointer image on its bar or square, so they need measured view
 * sizes. getColor recombines hsv and alpha into one ARGB int, which updateNewColor paints into the
 * new-colour swatch.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syneno.navratridayphotoeditor.R;

import yuku.ambilwarna.AmbilWarnaSquare;

public final class ColorPickerDialog
{
	final ColorPickListener listener;
	public final AlertDialog dialog;
	final View viewHue;
	final AmbilWarnaSquare viewSatVal;
	final ImageView viewAlpha;
	View viewAlphaOverlay;
	final View viewOldColor;
	private ImageView imageViewHuePointer;
	private View viewNewColor;
	private ImageView imageViewSatValPointer;
	private ViewGroup rootViewContainer;
	private ImageView imageViewAlphaPointer;
	/**
	 * Hue in degrees 0–360, then saturation and value in 0–1, as Color.colorToHSV fills it; the
	 * pointer and colour methods all read this shared array.
	 */
	final float[] hsv = new float[3];
	final boolean supportsAlpha = false;
	/**
	 * Range 0–255; the constructor sets it to 255 because the start colour is forced opaque.
	 */
	int alpha;

	public ColorPickerDialog(Context context, int color, ColorPickListener listener)
	{
		this(context, color, false, listener);
	}

	private ColorPickerDialog(Context context, int color, boolean supportsAlpha, final ColorPickListener listener) {
		this.listener = listener;
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.ambilwarna_dialog, null);
		this.viewHue = view.findViewById(R.id.ambilwarna_viewHue);
		this.viewSatVal = view.findViewById(R.id.ambilwarna_viewSatBri);
		this.imageViewHuePointer = view.findViewById(R.id.ambilwarna_pointerHue);
		this.viewNewColor = view.findViewById(R.id.ambilwarna_viewNewColor);
		this.viewOldColor = view.findViewById(R.id.ambilwarna_viewOldColor);
		this.imageViewSatValPointer = view.findViewById(R.id.ambilwarna_pointerSatBri);
		this.rootViewContainer = view.findViewById(R.id.ambilwarna_viewContainer);
		this.viewAlphaOverlay = view.findViewById(R.id.ambilwarna_overlay);
		this.imageViewAlphaPointer = view.findViewById(R.id.ambilwarna_pointerAlpha);
		this.viewAlpha = view.findViewById(R.id.ambilwarna_viewAlpha);
		this.viewAlphaOverlay.setVisibility(View.GONE);
		this.imageViewAlphaPointer.setVisibility(View.GONE);
		this.viewAlpha.setVisibility(View.GONE);
		// OR-ing sets the top byte, so 0x00336699 becomes 0xFF336699 and Color.alpha below yields
		// 255.
		color = color | 0xFF000000; // set alpha to fully visible
		Color.colorToHSV(color, this.hsv);
		this.alpha = Color.alpha(color);
		this.viewSatVal.setHue(this.hsv[0]);
		this.viewNewColor.setBackgroundColor(color);
		this.viewOldColor.setBackgroundColor(color);
		this.viewHue.setOnTouchListener(new HueTouchListener(this));
		this.viewSatVal.setOnTouchListener(new SatValTouchListener(this));
		// Create dialog
		this.dialog =
				new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok, new OkClickListener(this)).setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
						.setOnCancelListener(new DialogCancelListener(this)).create();
		// Zero spacing on all four sides, so the layout's own container sets the dialog's edges.
		this.dialog.setView(view, 0, 0, 0, 0);
		// Measured sizes, which the pointer margin maths needs, exist only after layout, so a
		// global-layout listener is attached to the inflated view.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this, view));
	}

	protected final void updateHuePointer()
	{
		// Hue runs bottom to top: with height 300 and hue 90, y = 300 - 75 = 225.
		float y = this.viewHue.getMeasuredHeight() - (this.hsv[0] * this.viewHue.getMeasuredHeight() / 360.f);
		// Hue 0 would land exactly at the bottom edge, so it is drawn at the top, the same place
		// as hue 360.
		float pointerPosition = y == this.viewHue.getMeasuredHeight() ? 0f : y;
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.imageViewHuePointer.getLayoutParams();
		// Margins are measured inside the container's padding, so that padding is subtracted; half
		// the pointer width centres it on the bar's left edge.
		lp.leftMargin = (int) (this.viewHue.getLeft() - Math.floor(this.imageViewHuePointer.getMeasuredWidth() / 2) - this.rootViewContainer.getPaddingLeft());
		lp.topMargin = (int) (this.viewHue.getTop() + pointerPosition - Math.floor(this.imageViewHuePointer.getMeasuredHeight() / 2) - this.rootViewContainer.getPaddingTop());
		this.imageViewHuePointer.setLayoutParams(lp);
	}

	protected final void updateSatValPointer()
	{
		// Saturation runs left to right and value top to bottom inverted: with a 200×200 square, s
		// 0.25 and v 0.75 give x = 50 and y = 50.
		float x = this.hsv[1] * this.viewSatVal.getMeasuredWidth();
		float y = (1f - this.hsv[2]) * this.viewSatVal.getMeasuredHeight();
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.imageViewSatValPointer.getLayoutParams();
		lp.leftMargin = (int) (this.viewSatVal.getLeft() + x - Math.floor(this.imageViewSatValPointer.getMeasuredWidth() / 2) - this.rootViewContainer.getPaddingLeft());
		lp.topMargin = (int) (this.viewSatVal.getTop() + y - Math.floor(this.imageViewSatValPointer.getMeasuredHeight() / 2) - this.rootViewContainer.getPaddingTop());
		this.imageViewSatValPointer.setLayoutParams(lp);
	}

	protected final void updateAlphaPointer()
	{
		// Full alpha sits at the top: with height 255 and alpha 128, y = 127.
		float y = this.viewAlpha.getMeasuredHeight() - (this.alpha * this.viewAlpha.getMeasuredHeight() / 255.f);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.imageViewAlphaPointer.getLayoutParams();
		lp.leftMargin = (int) (this.viewAlpha.getLeft() - Math.floor(this.imageViewAlphaPointer.getMeasuredWidth() / 2) - this.rootViewContainer.getPaddingLeft());
		lp.topMargin = (int) (this.viewAlpha.getTop() + y - Math.floor(this.imageViewAlphaPointer.getMeasuredHeight() / 2) - this.rootViewContainer.getPaddingTop());
		this.imageViewAlphaPointer.setLayoutParams(lp);
	}

	// Combines the current alpha with the color described by the HSV values
	static int getColor(ColorPickerDialog picker)
	{
		// HSVToColor always returns an opaque colour, so its alpha byte is masked off and replaced
		// below.
		int rgb = Color.HSVToColor(picker.hsv);
		// For example, alpha 128 and rgb 0xFF336699 give 0x80336699.
		return picker.alpha << 24 | rgb & 0xFFFFFF;
	}

	// Shows the current color in the new-color swatch
	static void updateNewColor(ColorPickerDialog picker)
	{
		picker.viewNewColor.setBackgroundColor(getColor(picker));
	}

	// Fades the overlay from the current color to transparent
	static void updateAlphaView(ColorPickerDialog picker)
	{
		// The top end is the opaque hue colour and the bottom is 0, fully transparent, matching
		// the alpha pointer's top-high scale.
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{Color.HSVToColor(picker.hsv), 0});
		picker.viewAlphaOverlay.setBackgroundDrawable(drawable);
	}
}
