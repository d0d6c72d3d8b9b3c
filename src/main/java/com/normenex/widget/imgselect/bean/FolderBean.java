package com.normenex.widget.imgselect.bean;

/**
 * One image folder in the photo picker: its path, its first image and how many images it holds.
 * setDir also sets the name to the folder's last path segment.
 */
public class FolderBean {

    private String dir;
    private String firstImgPath;
    private String name;
    private int count;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
        // With no '/', lastIndexOf gives -1 and the name is the whole string. "/sdcard/DCIM" gives
        // "DCIM", and a trailing '/' gives an empty name.
        int lastIndexOf = dir.lastIndexOf('/');
        this.name = dir.substring(lastIndexOf + 1);
    }

    public String getFirstImgPath() {
        return firstImgPath;
    }

    public void setFirstImgPath(String firstImgPath) {
        this.firstImgPath = firstImgPath;
    }

    public String getName() {
        return name;
    }

    /**
     * This overrides the name derived by setDir. A later setDir overwrites it again.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
