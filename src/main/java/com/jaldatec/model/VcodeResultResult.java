package com.jaldatec.model;

import java.io.Serializable;

/**
 * GetCodeVCodeResult 里的 Result；现有代码不读任何字段（Generate 接口没有调用方）。
 */
public class VcodeResultResult implements Serializable {
}
