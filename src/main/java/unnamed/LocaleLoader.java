package unnamed;

/**
 * Picks the strings for a locale code, such as en_US, de_GE or a device locale such as de-DE, by the
 * language index LanguageUtil gives it; a code it does not know gives English.
 */
public final class LocaleLoader {

	public static LocaleStrings load(String code) {
		switch (LanguageUtil.getLanguageIndex(code)) {
		case 1:
			return new GermanStrings();
		case 2:
			return new FrenchStrings();
		case 3:
			return new SpanishStrings();
		case 4:
			return new ItalianStrings();
		default:
			return new EnglishStrings();
		}
	}
}
