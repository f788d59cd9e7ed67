package promote.core;

public final class BuildConfig
{
}
