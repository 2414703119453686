/*
 * Starts the process through Runtime.exec and reads its standard output line by line until end of
 * stream, using the platform default charset. Standard error is never read.
 */
package com.fensatia.sdk.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Runs a command and collects the lines it writes to standard output.
 */
final class CommandRunner {

    private CommandRunner() {
    }

    /**
     * Returns the output lines in order; a command that can't be started, or that writes
     * nothing, gives an empty list.
     */
    static ArrayList run(String[] command) {
        ArrayList lines = new ArrayList();
        Process process = null;
        try {
            // An IOException after some lines were read still returns those lines, since the list
            // is filled as reading goes.
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // A command that can't be run has no output.
        } finally {
            if (process != null) {
                // The process is destroyed in every case that started it, including after a
                // complete read.
                process.destroy();
            }
        }
        return lines;
    }
}
