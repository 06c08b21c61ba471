package com.branelor.photoframes.babyphotoframes.save;

/**
 * Outcome of one ImageSaver.saveImage call: the file it wrote to and whether the JPEG was written.
 */
public class SaveResult {
    public String path;
    public boolean saved = false;
}
