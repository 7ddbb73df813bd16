/*
 * Runs Version.main with System.out swapped for a UTF-8 buffer and compares everything it printed
 * with the expected banner and three tag lines.
 */
package com.solrilor.dsejdk;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest {
    @Test
    public void mainPrintsVersionAndTags() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Version.main(new String[0]);
        } finally {
            // Restored in finally so that a throwing main can't leave later tests writing into the
            // buffer.
            System.setOut(saved);
        }
        assertEquals("This is Version 2.9.34cam6 2009-08-14 02:00:00\n"
                + "dsejdk 2.9.34cam6\ndsejdk/build 2.51.27cam7\ndsejdk/dseredist.objsys 6.7.2cam6\n",
                out.toString("UTF-8").replace(System.lineSeparator(), "\n"));
    }
}
