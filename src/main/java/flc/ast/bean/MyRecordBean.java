/*
 * Holds a record's path, fixed at construction, plus a public, mutable selected flag for list
 * selection.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRecordBean {

    public boolean selected;
    @Keep
    private String path;

    public MyRecordBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
