/*
 * Holds one colour string, fixed at construction, which ColorAdapter hands to Color.parseColor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyColorBean {

    @Keep
    private String color;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
