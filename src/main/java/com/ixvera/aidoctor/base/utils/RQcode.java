/*
 * Renders text as a QR code Bitmap with ZXing. The content is encoded into a BitMatrix, each
 * module is mapped to one of two colors, and the resulting pixel array is copied into an ARGB_8888
 * bitmap. Invalid input or an encoding failure yields null.
 */
package com.ixvera.aidoctor.base.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class RQcode {
    public static Bitmap createQRCode(String url, int width, int height) {
        // Uses UTF-8, the highest error-correction level H, a margin of 2 modules, and black on
        // white.
        return createQRCodeBitmap(url, width, height, "utf-8", ErrorCorrectionLevel.H, "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 静态工具生成二维码 ，在这里设置二维码的大小，还有二维码的一些属性
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix,
                                            int heightPix, String character_set, ErrorCorrectionLevel error_correction, String margin, int color_black,
                                            int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>0
        if (widthPix <= 0 || heightPix <= 0) {
            // A zero or negative dimension also returns null rather than throwing.
            return null;
        }
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            // Hints are added only when given, so null or empty arguments leave ZXing defaults in
            // place.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式设置
            }
            if (error_correction != null) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction); // 容错级别设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin); // 空白边距设置
            }
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            /** 2.将BitMatrix位矩阵对象转换成色块像素数组 */
            int[] pixels = new int[widthPix * heightPix];
            // The matrix was encoded at the requested width and height, so it is read pixel by
            // pixel. Row y of the array starts at y*widthPix, e.g. pixel (3,2) of a 100-wide image
            // is index 203.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) { // ture是黑块，false是白块
                        pixels[y * widthPix + x] = color_black; // 黑色色块像素设置
                    } else {
                        pixels[y * widthPix + x] = color_white; // 白色色块像素设置
                    }
                }
            }

            /** 3.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            // The stride equals widthPix because rows are packed with no padding.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException.
        return null;
    }

}
