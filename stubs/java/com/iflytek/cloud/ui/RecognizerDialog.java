// Stands in for iFlytek speech's RecognizerDialog (the app only declares a field of this type).
package com.iflytek.cloud.ui;

public class RecognizerDialog {
}
