/*
 * One laid-out line: start and end character indexes, end exclusive, plus its measured width.
 */
package labels;

/**
 * A text line class.
 */
public class TextLine {

	public int start;
	public int end;
	public int width;
	
	public TextLine() {
		start = 0;
		end = 0;
		width = 0;
	}
	
	public TextLine(int start, int end, int length) {
		this.start = start;
		this.end = end;
		this.width = length;
	}
}
