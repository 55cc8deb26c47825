/*
 * Breaks a string into TextLine ranges by measuring it with the shared screen text style set to
 * this layout's font. reflow clears the old lines and picks a mode. Mode 1 keeps the whole text on
 * one line and sets width to its measured size. Mode 2 splits only at newlines. Any other value
 * wraps character by character against width. The setters only store values, so reflow must run
 * after them before getLine and getLineCount reflect the change.
 */
package labels;

import app.core2.Services;
import app.graphics.BitmapFont;
import app.graphics.Style;
import java.util.ArrayList;

/**
 * This is used to lay out font + text to see which parts of the text are drawn
 * on which line.
 */
public class TextLayout {

	private BitmapFont font = null;
	private String text;
	private ArrayList lines = new ArrayList();
	private float width;
	private int wrapMode = 4;

	public TextLayout(int wrapMode) {
		this(null, null, wrapMode);
	}

	public TextLayout(BitmapFont font, String text, int wrapMode) {
		this(font, text, 0, wrapMode);
	}

	public TextLayout(BitmapFont font, String text, int width, int wrapMode) {
		this.width = width;
		this.font = font;
		this.text = text;
		this.wrapMode = wrapMode;
		reflow();
	}

	public TextLine getLine(int whichLine) {
		if (!lines.isEmpty() && whichLine >= 0 && whichLine < lines.size()) {
			return (TextLine) lines.get(whichLine);
		}
		return null;
	}

	public String getText() {
		return text;
	}

	public void setWidth(float _width) {
		this.width = _width;
	}

	public void setFont(BitmapFont font) {
		this.font = font;
	}

	/**
	 * Splits on '\n' only. The end of each line is the index of the newline, and the
	 * newline itself is skipped.
	 */
	protected void splitLines(Style style) {

		int line_return = -1;
		int last_line_return = 0;

		int line_total_length = text.length();

		// A trailing newline adds no empty line, because the loop stops once the start index
		// reaches the text length.
		while (last_line_return >= 0 && last_line_return < line_total_length) {
			line_return = text.indexOf('\n', last_line_return);
			
			if (line_return >= 0 && line_return < line_total_length) {
				
				float w = style.measureText(text, last_line_return, line_return);
				// width grows to the widest line, so after splitting it holds the measured width
				// of the block rather than a limit.
				width = Math.max(width, w);
				TextLine line = new TextLine(last_line_return, line_return, (int) w);
				lines.add(line);
				last_line_return = line_return + 1;
			} else {
				float w = style.measureText(text, last_line_return, line_total_length);
				width = Math.max(width, w);
				TextLine line = new TextLine(last_line_return, line_total_length, (int) w);
				lines.add(line);
				break;
			}
		}
	}

	public void setText(String _text) {
		this.text = _text;
	}

	public int getWrapMode() {
		return wrapMode;
	}

	protected void wrapWords(Style style) {

		int last_line_return = 0;
		int start_line_return = 0;

		int line_width = 0;
		int line_return = 0;

		int line_total_length = text.length();

		char[] ca = new char[1];
		for (line_return = 0; line_return < line_total_length; line_return++) {
			char c = text.charAt(line_return);

			if (c == '\n') {
				// A newline at the start of a line adds no line; only the start moves past it. So
				// "a\n\nb" yields two lines, not three.
				if (start_line_return >= line_return) {
					last_line_return = line_return;
					start_line_return = line_return + 1;
					continue;
				}
				TextLine line = new TextLine(start_line_return, line_return, line_width);
				lines.add(line);
				line_width = 0;
				last_line_return = line_return;
				start_line_return = line_return + 1;
			} else {
				int c_width = 0;
				int remains_width = (int) width - line_width;
				ca[0] = c;
				c_width = (int) style.measureChars(ca, 0, 1);
				// A character that does not fit closes the line before it and starts the next one.
				// For example, at width 20 with 8-wide characters, the third character closes the
				// line at 16, since 4 < 8.
				if (remains_width < c_width) {
					last_line_return++;
					TextLine line = new TextLine(start_line_return, line_return, line_width);
					lines.add(line);
					line_width = 0;
					last_line_return = line_return;
					start_line_return = line_return;
				}
				// The last character closes the final line, and that line's width includes the
				// character's own width.
				if (line_return == line_total_length - 1) {
					last_line_return++;
					TextLine line = new TextLine(start_line_return, line_return + 1, line_width + c_width);
					lines.add(line);
					line_width = 0;
					last_line_return = line_return;
					start_line_return = line_return;
				}
				line_width += c_width;
			}
		}
	}

	public int getLineCount() {
		return lines.size();
	}

	public void reflow() {
		if (!lines.isEmpty()) {
			lines.clear();
		}
		// Null or empty text leaves the layout with no lines.
		if ((text == null) || (text.length() <= 0)) {
			return;
		}

		Style style = Services.screen.getTextSettings();
		style.setFont(font);
		int line_total_length = text.length();

		switch (wrapMode) {
		case 1:
			width = (int) style.measureText(text);
			TextLine line = new TextLine(0, line_total_length, (int) width);
			lines.add(line);
			break;
		case 2:
			splitLines(style);
			break;
		default:
			wrapWords(style);
			break;
		}
	}
}
