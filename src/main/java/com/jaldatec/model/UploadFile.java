package com.jaldatec.model;

import java.io.Serializable;

/**
 * UploadImageRelease 里的 files；现有代码不读任何字段。
 */
public class UploadFile implements Serializable {
}
