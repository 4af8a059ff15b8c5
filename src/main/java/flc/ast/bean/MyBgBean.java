/*
 * Pairs a background int, fixed at construction, with a selected flag that callers may change
 * directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyBgBean {

    public boolean selected;
    @Keep
    private int bg;

    public MyBgBean(int bg, boolean selected) {
        this.bg = bg;
        this.selected = selected;
    }

    public int getBg() {
        return bg;
    }
}
