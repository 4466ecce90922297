/*
 * Read through getters only, with no setters, so any field not filled elsewhere stays null, false
 * or 0.
 */
package com.c.update;

// One update offered by the update server.
public class UpdateInfo {
    private String updateContent;
    private boolean force;
    private boolean ignorable;
    private String webUrl;
    private int versionCode;
    private String downloadUrl;

    /**
     * Hands back the stored String typed as CharSequence, so callers see it only as CharSequence.
     */
    public CharSequence getUpdateContent() {
        return updateContent;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
