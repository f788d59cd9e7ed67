package com.widget.pal.livepic.photo.note.widgether;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
 * Writes the MRAID script to an output writer.
 */
public final class MraidJsInjector {

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private MraidJsInjector() { /* singleton */
    }

    public static final MraidJsInjector INSTANCE = new MraidJsInjector();

    /**
     * Prints the content of mraid.min.js from the asset directory of the current MRAID version,
     * if that file exists.
     *
     * @param pathProvider a {@link PathProvider}.
     * @param out          a writer for the script.
     */
    public void apply(PathProvider pathProvider, PrintWriter out) throws IOException {
        final String mraidJsVersion = MraidConfig.INSTANCE.getMraidJsVersion();
        final File mraidAssetDir = pathProvider.getJsAssetDir(mraidJsVersion);
        final File mraidJsFile = new File(mraidAssetDir, "mraid.min.js");
        // A missing file writes nothing and raises no error, so the output then has no MRAID
        // script.
        if (mraidJsFile.exists()) {
            // The whole file is read as UTF-8 through an 8192-char buffer and printed as one line.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(mraidJsFile), Charsets.UTF_8), 8192)) {
                final String mraidJsData = Preconditions2.readAll(reader);
                out.println(mraidJsData);
            }
        }
    }

}
