package unnamed;

public final class PathFormatter {
    public final static int INDEX_ARRAY = 1;
    public final static int INDEX_LIST = 2;
    public final static int KEY_FIELD = 3;
    public final static int KEY_NAMED = 4;
    public final static int KEY_MAP = 5;
    public final static int TYPE_ROOT = 6;
    public final static int TYPE_SPECIAL = 7;
    public final static int TYPE_END = 8;

    private PathFormatter() {
    }

    public static String format(int position, int[] path, String[] keys, int[] index) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < position; ++i) {
            switch (path[i]) {
                case INDEX_LIST:
                case INDEX_ARRAY:
                    sb.append('[').append(index[i]).append(']');
                    break;
                case KEY_FIELD:
                case KEY_MAP:
                case KEY_NAMED:
                    sb.append('.');
                    if (keys[i] != null) {
                        sb.append(keys[i]);
                    }
                    break;
                default:
                    break;
            }
        }
        return sb.toString();
    }
}
