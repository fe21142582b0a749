// Stand-in for encrypt.encode.Base64Util, which no registry here serves: it decodes nothing and
// hands back the string it is given.
package encrypt.encode;

public class Base64Util {
    public static String base64DecodedStr(String text) {
        return text;
    }
}
