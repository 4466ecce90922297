// Stand-in for the permission library: its permission list and granted check (all-files access is the storage-manager state from API 30).
package com.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

object PermissionList {
    @JvmStatic fun of(permissions: Array<String>) = permissions.toList()
}

object Permissions {
    @JvmStatic fun granted(context: Context, permissions: List<String>) = permissions.all {
        if (it != Manifest.permission.MANAGE_EXTERNAL_STORAGE) context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        else if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        else context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
