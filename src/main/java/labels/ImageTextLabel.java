package labels;

import app.core2.Services;
import app.graphics.BitmapFont;
import app.graphics.Batch;
import app.graphics.Style;
import app.graphics.TextureRegion;
import ui.scene.Actor;
import ui.scene.Group;
import core.utils.Scaling;
import app.geom.IntMap;
import app.geom.IntRectangle;
import app.geom.IntSet;

/**
 * Actor that draws an optional scaled icon with a single line of centred text over it. The text is
 * clipped to its measured width.
 */
public class ImageTextLabel extends Actor {

	protected TextureRegion icon;
	protected int lineCount = 1;
	protected final Scaling scaling;

	private int spacing = 1;
	/**
	 * The icon's own alpha, or -1 to draw it with the style's alpha.
	 */
	private int startParam = -1;
	private String text = null;
	/**
	 * This is ARGB, which makes it opaque black.
	 */
	private int color = 0xff000000;
	private int textWidth = 0;
	private BitmapFont font = null;

	/**
	 * The x and y fields hold the left and top spacing, set through setPadding.
	 */
	private IntMap textPadding = new IntMap(0f, 0f);
	/**
	 * The x and y fields hold the right and bottom spacing, set through setPadding.
	 */
	private IntMap textInset = new IntMap(0f, 0f);

	public ImageTextLabel(Group group, TextureRegion icon, IntSet bnds) {
		this(group, icon, Scaling.none, null, bnds);
	}

	public ImageTextLabel(Group group, TextureRegion icon, Scaling scaling, String label, IntSet bnds) {
		this(group, icon, scaling, 1, label, bnds);
	}

	public ImageTextLabel(Group group, TextureRegion icon, Scaling scaling, int lineCount, String text, IntSet bnds) {
		super(group, text, bnds);
		setIcon(icon);
		this.scaling = scaling;
		this.lineCount = lineCount;
	}

	/**
	 * Creates an 18-point font the first time if none is set. Returns 0 for null text. It uses the
	 * shared screen style, and that call also changes the style's font.
	 */
	protected int measureTextWidth() {
		if (null == font)
			setFontSize(18);

		Style style = Services.screen.getTextSettings();
		style.setFont(font);

		return (null != text) ? (int) style.measureText(text) : 0;
	}

	@Override
	public void draw(Batch batch, Style style) {
		super.draw(batch, style);

		// The stored position and size are converted to screen pixels with the actor's scale.
		float fscreenX = x * scaleX;
		float fscreenY = (y) * scaleY;
		float boxWidth = width * scaleX;
		float boxHeight = height * scaleY;

		// Rotation below one degree in magnitude truncates to 0 and is not applied.
		if ((int) rotation != 0) {
			batch.save();
			batch.rotate(rotation, originX, originY);
		}

		if (icon != null) {
			scaling.apply(icon.getRegionWidth(), icon.getRegionHeight(), boxWidth, boxHeight);

			IntRectangle srcRect = new IntRectangle(0, 0, icon.getRegionWidth(), icon.getRegionHeight());
			IntSet dstRect = new IntSet(fscreenX, fscreenY, boxWidth, boxHeight);
			// A startParam of -1 means the icon is drawn with the style's current alpha. Any other
			// value is used as the alpha for the icon only.
			if (startParam != -1) {
				// draw with the actor's alpha, then restore the style's alpha
				int alpha = style.getAlpha();
				style.setAlpha(startParam);
				batch.drawRegion(icon, srcRect, dstRect, style);
				style.setAlpha(alpha);
			} else {
				batch.drawRegion(icon, srcRect, dstRect, style);
			}
		}

		if (null != text) {
			style.setFont(font);
			style.setColor(color);
			style.setAntiAlias(true);
			float lineHeight = font.getDescent() - font.getAscent();
			// Centres the measured text horizontally within the box less the padding and inset.
			// For example, with box 100, text 40, left 10 and right 0, the text starts 10 plus 25
			// from the left.
			int textStartX = (int) fscreenX + (int) textPadding.x + ((int) boxWidth - textWidth - (int) textPadding.x - (int) textInset.x) / 2;
			// Centres one line vertically in the same way, using the font's ascent-to-descent
			// height as the line height.
			int textStartY = (int) fscreenY + (int) textPadding.y + (int) (boxHeight - textPadding.y - textInset.y - lineHeight) / 2;

			// clip so the text doesn't go out of bounds
			batch.save();
			batch.clipRect(textStartX, textStartY, textWidth + textStartX, textStartY + lineHeight);
			// The baseline is the top of the line plus the line height minus the descent.
			batch.drawText(text, textStartX, textStartY + lineHeight - font.getDescent(), style);
			batch.restore();
		}

		if ((int) rotation != 0) {
			batch.restore();
		}
	}

	public void setIcon(TextureRegion icon) {
		this.icon = icon;
	}

	@Override
	public void setText(String string) {
		this.text = string;
		textWidth = measureTextWidth();
	}

	@Override
	public void setIconIfNotNull(TextureRegion icon) {
		if (null != icon) {
			setIcon(icon);
		}
	}

	/**
	 * The left and top values are stored in textPadding, and the right and bottom values in
	 * textInset.
	 */
	public void setPadding(float left, float top, float right, float bottom) {
		textPadding.set(left, top);
		textInset.set(right, bottom);
	}

	/**
	 * The font is created lazily. The text width is measured again because the size affects it.
	 */
	public void setFontSize(int value) {
		if (font == null)
			font = new BitmapFont();

		font.setHeight(value);
		font.setTextSize(value);

		textWidth = measureTextWidth();
	}

	/**
	 * These are no-ops, so outside code cannot resize or move the label through them.
	 */
	@Override
	public void setSize(float width, float height) {
	}

	public void setColor(int color) {
		this.color = color;
	}

	@Override
	public void setPosition(float x, float y) {
	}


	public int getFontLineHeight() {
		return (font != null) ? (int) font.getHeight() : 0;
	}

	public TextureRegion getIcon() {
		return icon;
	}
}
