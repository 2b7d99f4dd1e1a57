/*
 * Holds the process-wide password and salt in static fields; the record classes read the password
 * each time they build a CipherWrapper.
 */
package unnamed;

public final class CipherKeys {
	private static String salt;
	private static String password;

	public static String getPassword() {
		return password;
	}

	public static void setPassword(String password) {
		CipherKeys.password = password;
	}

	public static String getSalt() {
		return salt;
	}

	public static void setSalt(String salt) {
		CipherKeys.salt = salt;
	}
}
