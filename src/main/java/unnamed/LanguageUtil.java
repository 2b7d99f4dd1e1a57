/*
 * Converts between language codes, display names and list indexes for English, German, French,
 * Spanish and Italian. Code-to-name and code-to-index test the languages in the same order, so a
 * code always gives a name and an index for the same language. Name-to-code compares against the
 * fixed English labels when no locale is loaded, and against the loaded locale's own names
 * otherwise. getSelectedLanguage returns the language index saved in PasswordRecord.
 */
package unnamed;

public final class LanguageUtil {

    /**
     * These are image resource paths, resolved against the application's resources.
     */
    public static String verticalImagePath = "/Res/Msafe_Vertical.png";
    public static String horizontalImagePath = "/Res/Msafe_Horizonal.png";
    
     
    /**
     * These English labels are used by getLocaleForName when LocaleHolder has no locale loaded.
     */
    public static String customLanguageLabel = "Custom Language"; 
    public static String selectLanguageLabel = "Select Language"; 
    public static String okLabel = "Ok"; 
    public static String cancelLabel = "Cancel"; 
    public static String englishLabel = "English"; 
    public static String germanLabel = "German"; 
    public static String frenchLabel = "French"; 
   public static String spanishLabel = "Spanish"; 

    public static String italianLabel = "Italian";

    
    public static String getLanguageName(String code)
    {
        // A code that matches none of the languages returns this empty string. A null code throws
        // NullPointerException at the first comparison.
        String name = "";

        // equalsIgnoreCase ignores case but indexOf does not. "EN" matches English, but "EN_GB"
        // matches no branch and gives "", while "en_GB" matches through the substring test. The
        // first branch that matches wins.
        if (code.equalsIgnoreCase("en_US") || code.equalsIgnoreCase("en") || (code.indexOf("en") != -1))
        {
            name = LocaleHolder.getLocale().english;
        }

        else if (code.equalsIgnoreCase("de_GE") || code.equalsIgnoreCase("de") || (code.indexOf("de") != -1))
        {
            name = LocaleHolder.getLocale().german;
        }

        else if (code.equalsIgnoreCase("fr_FR") || code.equalsIgnoreCase("fr") || (code.indexOf("fr") != -1))
        {
            name = LocaleHolder.getLocale().french;
        }

        else if (code.equalsIgnoreCase("es_SP") || code.equalsIgnoreCase("es") || (code.indexOf("es") != -1))
        {
            name = LocaleHolder.getLocale().spanish;
        }

        else if (code.equalsIgnoreCase("it_IT") || code.equalsIgnoreCase("it") || (code.indexOf("it") != -1))
        {
            name = LocaleHolder.getLocale().italian;
        }

        return name;
    }

    public static int getLanguageIndex(String code)
    {

        // An unmatched code also gives 0, the same index as English. The indexes are 0 English, 1
        // German, 2 French, 3 Spanish and 4 Italian.
        int idx = 0;

        if (code.equalsIgnoreCase("en_US") || code.equalsIgnoreCase("en") || (code.indexOf("en") != -1))
        {
            idx = 0;
        }

        else if (code.equalsIgnoreCase("de_GE") || code.equalsIgnoreCase("de") || (code.indexOf("de") != -1))
        {
            idx = 1;
        }

        else if (code.equalsIgnoreCase("fr_FR") || code.equalsIgnoreCase("fr") || (code.indexOf("fr") != -1))
        {
            idx = 2;
        }

        else if (code.equalsIgnoreCase("es_SP") || code.equalsIgnoreCase("es") || (code.indexOf("es") != -1))
        {
            idx = 3;
        }

        else if (code.equalsIgnoreCase("it_IT") || code.equalsIgnoreCase("it") || (code.indexOf("it") != -1))
        {
            idx = 4;
        }

        return idx;
    }

    public static String getLocaleForName(String name)
    {
        // A name that matches none of the labels returns this empty string.
        String code = "";

        // Before a locale is loaded, only the English labels above are accepted. After loading,
        // the locale's translated names are compared instead.
        if (LocaleHolder.getLocale() == null)
        {
            if (name.equalsIgnoreCase(englishLabel))
            {
                code = "en_US";
            }

            else if (name.equalsIgnoreCase(germanLabel))
            {
                code = "de_GE";
            }

            else if (name.equalsIgnoreCase(frenchLabel))
            {
                code = "fr_FR";
            }

            else if (name.equalsIgnoreCase(spanishLabel))
            {
                code = "es_SP";
            }

            else if (name.equalsIgnoreCase(italianLabel))
            {
                code = "it_IT";
            }

        }

        else
        {
            //language object set

            if (name.equalsIgnoreCase(LocaleHolder.getLocale().english))
            {
                code = "en_US";
            }

            else if (name.equalsIgnoreCase(LocaleHolder.getLocale().german))
            {
                code = "de_GE";
            }

            else if (name.equalsIgnoreCase(LocaleHolder.getLocale().french))
            {
                code = "fr_FR";
            }

            else if (name.equalsIgnoreCase(LocaleHolder.getLocale().spanish))
            {
                code = "es_SP";
            }

            else if (name.equalsIgnoreCase(LocaleHolder.getLocale().italian))
            {
                code = "it_IT";
            }

        }

        return code;
    }

    public static int getSelectedLanguage() throws Exception {
        // Any exception from PasswordRecord.load is passed on to the caller.
        return PasswordRecord.load().languageIndex;
    }
}
