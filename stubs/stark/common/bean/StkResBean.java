/* Stand-in for the stark common library's resource item, which no registry serves. */
package stark.common.bean;

import java.util.List;

public class StkResBean {
    private final String name;
    private final String thumbUrl;
    private final String url;
    private final String actor;
    private final String desc;
    private final List<String> tagNameList;

    public StkResBean(String name, String thumbUrl, String url, String actor, String desc, List<String> tagNameList) {
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.url = url;
        this.actor = actor;
        this.desc = desc;
        this.tagNameList = tagNameList;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getActor() {
        return actor;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
