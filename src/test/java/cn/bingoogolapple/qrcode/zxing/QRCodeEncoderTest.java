package cn.bingoogolapple.qrcode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

// The share screen's QR code: the stand-in encoder's bitmap reads back as the shared link.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QRCodeEncoderTest {
    @Test
    public void bitmapReadsBackAsTheSharedLink() throws Exception {
        String link = "https://share.example/item?id=42&img=a.jpg";
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(link, 220, Color.BLACK);
        assertNotNull(bitmap);
        assertEquals(220, bitmap.getWidth());
        int[] pixels = new int[220 * 220];
        bitmap.getPixels(pixels, 0, 220, 0, 0, 220, 220);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(220, 220, pixels)));
        String read = new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(link, read);
    }
}
