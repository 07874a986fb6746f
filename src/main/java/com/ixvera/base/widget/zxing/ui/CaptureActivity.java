/*
 * QRCodeInfo carries no fields, so subscribers only learn that the event occurred.
 */
package com.ixvera.base.widget.zxing.ui;

/**
 * Holds the QR-scan result event type that MainActivity subscribes to; nothing in the app starts
 * a scan.
 */
public class CaptureActivity {

    public static class QRCodeInfo {
    }
}
