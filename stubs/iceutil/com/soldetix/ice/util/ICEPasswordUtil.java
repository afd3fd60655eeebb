// Stand-in for ICEPasswordUtil of iceutil.jar, outside code that is not to be had here. The build
// makes its own iceutil.jar of it, which the beans load through Util's custom class loader.
package com.soldetix.ice.util;

import java.security.MessageDigest;
import java.util.Base64;

public class ICEPasswordUtil
{
    /** The algorithm's digest of the password's UTF-8 bytes, as Base64 text when base64 is set. */
    public static byte[] encode(String password, String algorithm, boolean base64) throws Exception
    {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(password.getBytes("UTF-8"));
        return base64 ? Base64.getEncoder().encode(digest) : digest;
    }
}
