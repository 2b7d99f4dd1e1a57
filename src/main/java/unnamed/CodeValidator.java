/*
 * Checks a numeric code against a reference number. The first six digits of the submitted code are
 * split into three two-digit parts. Part i must equal the character code of the reference's i-th
 * last-three digit plus the character code of some key character, taken modulo 100 when the sum is
 * above 100. The check stops and returns false at the first part with no match.
 */
package unnamed;

public final class CodeValidator
{

    public static boolean isValidCode(int userSubmittedCode, int numpadCode)
    {
        boolean isValid = false;
        // The reference must have at least three digits, or the substring below throws: 12345
        // keeps "345".
        String salt = String.valueOf(numpadCode);

        // Takes the last three digits of the reference code
        salt = salt.substring(salt.length() - 3);

        final String keys = "A#Za)zQ?S";

        int[] values = new int[keys.length()];
        //Collects all values
        for (int i = 0; i < keys.length(); i++)
        {
            values[i] = (int) keys.charAt(i);
        }

        // The code needs at least six digits, or substring throws StringIndexOutOfBoundsException,
        // and any digits after the sixth are ignored: 123456 splits into 12, 34 and 56.
        String randomParsable = String.valueOf(userSubmittedCode);
        // Splits the submitted code into three two-digit parts
        int[] randoms = new int[]
        {
            Integer.parseInt(randomParsable.substring(0, 2)),
            Integer.parseInt(randomParsable.substring(2, 4)),
            Integer.parseInt(randomParsable.substring(4, 6)),};
        // Debug output
        for (int i = 0; i < randoms.length; i++)
        {
            System.out.println("Code Bit :" + randoms[i]);
        }

        isValid = false;
        for (int i = 0; i < randoms.length; i++)
        {
           // The flag is reset for each part, so every part must find its own match.
           isValid = false;
            for (int j = 0; j < values.length; j++)
            {
                // charAt gives the digit's character code, for example '3' is 51. If 51 plus a key
                // code came to 121, the part would have to be 21, while a sum of exactly 100 is
                // left unchanged.
                int _temp = ((int) salt.charAt(i)) + values[j];
                if(_temp > 100)
                    _temp = (_temp % 100);
                
                if ((randoms[i] == _temp))
                {
                    isValid = true;
                    break;
                }

            }

            if (!isValid)
            {
                break;
            }

        }

        System.out.println("Is Valid "+isValid);
        return isValid;
    }
}
