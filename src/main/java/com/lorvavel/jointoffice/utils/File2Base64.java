/*
 * Converts between Base64 strings and images or files using Apache Commons Codec. A Bitmap is
 * compressed to quality-100 JPEG bytes and then encoded. A file is read and encoded chunk by
 * chunk. A Base64 string is decoded back into a Bitmap.
 */
package com.lorvavel.jointoffice.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;

public class File2Base64 {

    /**
     * 通过BASE64编码将图片转换成字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips encoding, and the method returns null. The return inside try
            // still runs the finally block, where closing a ByteArrayOutputStream again has no
            // effect.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeBase64String(bitmapBytes);
                return result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * 空实现，不做任何处理
     */
    public static void decoderBase64File(String base64Code, String targetPath) throws Exception {

    }

    /**
     * 将文件转成base64 字符串
     */

    public static String encodeBase64File(String path) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (InputStream inputStream = new FileInputStream(path)) {
            // 3000 is a multiple of 3, so a full chunk encodes to exactly 4000 characters with no
            // '=' padding, and such chunks can be joined end to end.
            byte[] buffer = new byte[3000];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                byte[] base64Buffer;
                //判断是否读到文件末尾
                if (len != buffer.length) {
                    // Copying up to len drops the bytes left in the buffer by the previous read.
                    // For example, a 3500-byte file is read as 3000 bytes and then 500 bytes, and
                    // only those 500 are encoded the second time.
                    byte[] copy = Arrays.copyOf(buffer, len);
                    //将需要转换的数据进行base64位转码，得到的数据就是经过base64位转码后的了
                    base64Buffer = Base64.encodeBase64(copy);
                } else {
                    base64Buffer = Base64.encodeBase64(buffer);

                }
                outputStream.write(base64Buffer, 0, base64Buffer.length);
                outputStream.flush();

            }
        }
        return outputStream.toString();
    }

    /**
     * base64 字符串转化成图片
     */

    public static Bitmap base64ToBitmap(String base64String) {

        byte[] buffer = Base64.decodeBase64(base64String);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(buffer, 0, buffer.length);

    }

}
