/*
 * Draws multi-line text on an actor through a TextLayout, clipped to the actor's scaled box.
 * setText passes the text and font to the layout, sets its width to the actor's width less padding
 * and inset, and reflows it. In wrap mode 4, layoutText then grows height so every line fits. draw
 * walks the lines, places each one by alignment and moves down by line height plus leading.
 */
package labels;

import android.graphics.Typeface;
import app.graphics.Batch;
import app.graphics.BitmapFont;
import app.graphics.Style;
import ui.scene.Actor;
import ui.scene.Group;
import app.geom.IntMap;
import app.geom.IntSet;

public class WrappedLabel extends Actor {

	private BitmapFont font;
	private Typeface typeface = null;
	private IntMap padding = new IntMap();
	private IntMap inset = new IntMap();
	private int alignment = 8;
	private TextLayout layout;
	private int wrapWidth;

	public WrappedLabel(Group group, String name, String text, int width, int size, int wrapWidth, IntSet bnds) {
		super(group, name, bnds);
		layout = new TextLayout(width);
		this.wrapWidth = wrapWidth;
		setFontSize(size);
		setText(text);
	}

	public int getWrapWidth() {
		return wrapWidth;
	}

	public void setTypeface(Typeface typeface){
		this.typeface = typeface;
	}
	
	@Override
	public void draw(Batch batch, Style style) {
		super.draw(batch, style);
		
		int count = layout.getLineCount();
		float fscreenX = x * scaleX;
		float fscreenY = y * scaleY;
		float boxWidth = width * scaleX;
		float boxHeight = height * scaleY;
		
		float textStartX = (float) fscreenX + (padding.x * scaleX);
		float textStartY = (float) fscreenY + (padding.y * scaleY);

		style.setFont(font);
		style.setColor(wrapWidth);
		style.setAntiAlias(true);

		String text = layout.getText();
		float lineHeight = font.getDescent() - font.getAscent();
		float shiftHeight = lineHeight - font.getTop() + font.getLeading();


		// A single-line layout is centred vertically: a box of 60 with a line height of 20 moves
		// the text down by 20.
		if (layout.getWrapMode() == 1)
			textStartY += (boxHeight - lineHeight) / 2;

		// clip so the text doesn't go out of bounds
		batch.save();
		batch.clipRect(fscreenX, fscreenY, fscreenX + boxWidth, fscreenY + boxHeight);

		for (int i = 0; i < count; i++) {
			TextLine line = layout.getLine(i);
			if (null != line) {
				// Alignment 1 centres each line in the box, and 16 right-aligns it against the
				// inset. Any other value keeps the left padding start.
				if (1 == alignment) {
					textStartX = (float)(fscreenX + ((boxWidth - (line.width * scaleX)) / 2));
				} else if (16 == alignment) {
					textStartX = (float)(fscreenX + boxWidth - (inset.x * scaleX) - (line.width * scaleX));
				}

				// The first line's baseline leaves out leading and advances by line height plus
				// leading. Later lines subtract leading from the baseline and advance by
				// shiftHeight.
				if (i > 0) {
					if (typeface != null ){
						batch.drawStyledText(text, line.start, line.end, textStartX, textStartY + lineHeight - font.getDescent() - font.getLeading(), style, typeface);
					} else {
						batch.drawTextRange(text, line.start, line.end, textStartX, textStartY + lineHeight - font.getDescent() - font.getLeading(), style);
					}
					textStartY += shiftHeight;
				} else {
					if (typeface != null) {
						batch.drawStyledText(text, line.start, line.end, textStartX, textStartY + lineHeight - font.getDescent(), style, typeface);
					} else {
						batch.drawTextRange(text, line.start, line.end, textStartX, textStartY + lineHeight - font.getDescent(), style);
					}
					textStartY += lineHeight + font.getLeading();
				}
			}
		}
		batch.restore();
	}

	@Override
	public void setText(String text) {
		// Text set before any font size falls back to size 16, so the layout always gets a font.
		if (font == null) {
			setFontSize(16);
		}
		layout.setText(text);
		layout.setFont(font);
		// A label 200 wide with padding 10 and inset 6 leaves 184 for wrapping.
		layout.setWidth(width - padding.x - inset.x);

		layoutText();
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	/**
	 * Empty override: size changes through this method are ignored.
	 */
	@Override
	public void setSize(float width, float height) {
	}

	public void setFontSize(int value) {
		if (font == null)
			font = new BitmapFont();

		font.setHeight(value);
		font.setTextSize(value);
	}

	@Override
	public void setPosition(float x, float y) {
	}

	public void setWrapWidth(int value) {
		this.wrapWidth = value;
	}

	/**
	 * false keeps the text on one line; true wraps it by width.
	 */
	public void setWrap(boolean wrap) {
		// Rebuilds the layout in the new mode, then reruns setText so the font, width, lines and
		// height are all recomputed.
		String text = layout.getText();
		layout = new TextLayout(wrap ? 4 : 1);
		setText(text);
	}

	public void setPadding(float x, float y) {
		padding.set(x, y);
	}

	public void setInset(float x, float y) {
		inset.set(x, y);
	}

	public void layoutText() {
		layout.reflow();

		if (4 == layout.getWrapMode()) {
			
			// adjust the height of the wrapped label to fit all lines

			float adjFontHeight = ((float)Math.ceil((font.getDescent() - font.getAscent())) + 2f + font.getLeading() - font.getTop());
			float height = (adjFontHeight * layout.getLineCount());

			// Height only grows here and never shrinks when the text gets shorter.
			if (height > this.height)
				this.height = height;
		}
	}

	public String getText() {
		return layout.getText();
	}
}
