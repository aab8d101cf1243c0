/*
 * Checks that the public int and int[] constants in R's nested classes match target/R.txt, one
 * line per field.
 */
package ru.ixtalix.transrace;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAaptIds() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("target/R.txt"));
        int fields = 0;
        // Counting every field lets the size check catch extra or missing constants.
        for (Class<?> type : R.class.getClasses()) fields += type.getFields().length;
        assertEquals(lines.size(), fields);
        for (String line : lines) {
            // Four parts keep an array value with spaces whole, as in "int[] styleable X { 0x1,
            // 0x2 }".
            String[] p = line.split(" ", 4);
            Object value = Class.forName("ru.ixtalix.transrace.R$" + p[1]).getField(p[2]).get(null);
            if (value instanceof int[]) {
                // "{ 0x1, 0x2 }" becomes "0x1,0x2", then two ids.
                String[] ids = p[3].replaceAll("[{} ]", "").split(",");
                int[] expected = new int[ids.length];
                for (int i = 0; i < ids.length; i++) expected[i] = Integer.decode(ids[i]);
                assertArrayEquals(line, expected, (int[]) value);
            } else {
                assertEquals(line, (int) Integer.decode(p[3]), value);
            }
        }
    }
}
