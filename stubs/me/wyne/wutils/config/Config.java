// Stand-in for the WUtils library's Config, which Maven Central does not serve: the project only creates and hands it out.
package me.wyne.wutils.config;

public class Config {
}
