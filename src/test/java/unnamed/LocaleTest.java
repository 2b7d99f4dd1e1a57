/*
 * JUnit tests for locale strings. The first maps each code through LocaleLoader and expects the
 * matching class; de-DE exercises the device form, and ja-JP the English fallback. The second uses
 * reflection to require that each language class sets each public field of LocaleStrings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The strings for a locale code, and every text set in every language.
 */
public class LocaleTest {

    @Test
    public void eachCodeLoadsItsLanguageAndAnUnknownOneEnglish() {
        String[] codes = { "en_US", "de_GE", "de-DE", "fr_FR", "es_SP", "it_IT", "ja-JP" };
        Class[] strings = { EnglishStrings.class, GermanStrings.class, GermanStrings.class, FrenchStrings.class,
                SpanishStrings.class, ItalianStrings.class, EnglishStrings.class };
        for (int i = 0; i < codes.length; i++) {
            // The code is the assertion message, so a failure names the code that loaded the wrong
            // class.
            assertEquals(codes[i], strings[i], LocaleLoader.load(codes[i]).getClass());
        }
    }

    @Test
    public void everyLanguageSetsEveryText() throws Exception {
        LocaleStrings[] all = { new EnglishStrings(), new GermanStrings(), new FrenchStrings(), new SpanishStrings(),
                new ItalianStrings() };
        for (LocaleStrings strings : all) {
            // getFields returns only public fields, so a non-public text would escape this check.
            for (Field field : LocaleStrings.class.getFields()) {
                assertNotNull(strings.getClass().getSimpleName() + "." + field.getName(), field.get(strings));
            }
        }
    }
}
