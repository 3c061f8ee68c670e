/*
 * Fixed Chinese dialog button labels and an exit-confirmation prompt.
 */
package com.jaldatec.util;

public class TextShow {


    //Dialog
    public static final String Dialog_cancle="取消";
    public static final String Dialog_true="确定";
    public static final String Dialog_exit_app="确定退出生活加吗？";

}
