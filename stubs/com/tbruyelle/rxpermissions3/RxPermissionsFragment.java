// Stand-in for the RxPermissions library's headless fragment (com.tbruyelle.rxpermissions3.RxPermissionsFragment),
// which is not served: it makes the system permission request and hands each answer to the waiting callback.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {

    interface ResultCallback {
        void onResult(boolean allGranted);
    }

    private final SparseArray<ResultCallback> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ResultCallback callback) {
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 0xFF + 1;
        pending.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ResultCallback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty answer means the request was cancelled: nothing was granted.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        callback.onResult(allGranted);
    }
}
