package app.db;

/**
 * 图表选中回调：index 为选中的下标，未选中时为 -1；默认不处理
 */
public interface ChartFormatter {
    default void selectedThis(int index) {
    }
}
