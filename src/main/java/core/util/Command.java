package core.util;

/**
 * A job for the socket thread: what says which, obj carries its data.
 */
public class Command {
	public int what;
	public int arg1;
	public int arg2;
	public Object obj;

	public Command(int what, int arg1, int arg2, Object obj) {
		this.what = what;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.obj = obj;
	}
}
