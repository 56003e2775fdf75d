/*
 * Holds one button entry of the JSON config, namely its label, the command it sends and its hover
 * text, as plain strings that Gson reads and writes.
 */
package ru.teltavel.greencheckmark.config;

public class CommandButtonConfig {

    private String name;    
    /**
     * Sent without a leading slash; PlayerCommandScreen replaces {player} and %player% in it with
     * the target's name.
     */
    private String command; 
    private String tooltip; 

    public CommandButtonConfig() {
    }

    public CommandButtonConfig(String name, String command, String tooltip) {
        this.name    = name;
        this.command = command;
        this.tooltip = tooltip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
}
