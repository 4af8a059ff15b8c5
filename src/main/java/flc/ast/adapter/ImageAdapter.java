package flc.ast.adapter;

/**
 * 示例图片适配器: drawable ids, shown as the templates are.
 */
public class ImageAdapter extends TempAdapter {
}
