/*
 * Holds the current LocaleStrings; MSafe sets it, and the screens read their text from it.
 */
package unnamed;

public final class LocaleHolder {

	private static LocaleStrings locale;

	public static LocaleStrings getLocale() {
		return locale;
	}

	public static void setLocale(LocaleStrings locale) {
		LocaleHolder.locale = locale;
	}

}
