package core.state;

/**
 * The account binding switch; nothing turns it on in this client.
 */
public class SwitchState {
	private static boolean enabled = false;

	public static boolean isEnabled() {
		return enabled;
	}
}
