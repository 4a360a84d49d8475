// Stand-in for toolsfinal's FileUtils: a byte count as a readable size (B, KB, MB, GB).
package cn.finalteam.toolsfinal;

import java.util.Locale;

public class FileUtils {
    public static String generateFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
