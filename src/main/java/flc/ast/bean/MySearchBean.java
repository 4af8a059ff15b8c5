/*
 * Holds one text value, fixed at construction and read through getText.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MySearchBean {

    @Keep
    private String text;

    public MySearchBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
