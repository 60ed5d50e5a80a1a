#!/bin/bash
# tools/runtime-mend.sh FILE...  (apply ONLY to first-commit files as they move from src/pending into src/main/java)
# The app's Java coroutines must see the Kotlin runtime's own objects (the COROUTINE_SUSPENDED
# marker kotlinx returns, kotlin.Unit, the stdlib Continuation kotlinx passes in), so these names
# are not classes in `unnamed`; the files are pointed at the real ones:
#  - other packages: `import unnamed.Continuation;` -> `import kotlin.coroutines.Continuation;`
#                    `import unnamed.CoroutineSingletons;` -> `import kotlin.coroutines.intrinsics.CoroutineSingletons;`
#                    `import unnamed.Unit;` -> `import kotlin.Unit;`
#                    `import unnamed.CoroutineDispatcher;` -> `import kotlinx.coroutines.CoroutineDispatcher;`
#                    `import unnamed.CoroutineContext;` -> `import kotlin.coroutines.CoroutineContext;`
#                    `import unnamed.Lazy;` -> `import kotlin.Lazy;`
#    (.java and .kt alike)
#  - package unnamed (.java): the same imports are ADDED after the package line when the file uses
#    the simple name (and does not import it already).
#  - other names of CoroutineSingletons/Unit keep their class (its constant IS the stdlib object), but a
#    local declared with that type cannot hold it:
#      `ow x;`, `N x = N.COROUTINE_SUSPENDED` (N = ow, CoroutineState, SuspendState, SuspendMarker),
#      `N x = ...`, `N x;` and casts `(N) ` (N = WL0, UnitValue, UnitResult)  -> `Object x ...`, `(Object) `
#  - dispatcher locals typed with renamed kotlinx classes (DefaultDispatcher, TaskDispatcher,
#    IoDispatcher) taken from CoroutineDispatchers/DispatcherHolder/AppDispatchers/MainDispatcherHolder
#    -> `kotlinx.coroutines.CoroutineDispatcher x = ...`
#  - `import kotlin.coroutines.jvm.internal.SuspendLambda;` -> `import unnamed.SuspendLambda;` (with a raw
#    `implements Function2` the stdlib class fails: "Function cannot be inherited with different arguments").
#  - (runtime2) also `import unnamed.KClass;` -> `import kotlin.reflect.KClass;` and `import unnamed.BufferOverflow;`
#    -> `import kotlinx.coroutines.channels.BufferOverflow;`, MainCoroutineDispatcher -> kotlinx.coroutines., FlowCollector
#    and FlowKt -> kotlinx.coroutines.flow. (added in package unnamed as above).
#  - (runtime2, .java) the kotlinx Dispatchers' fields as Java reads them: `Dispatchers.IO`/`io` -> `kotlinx.coroutines.
#    Dispatchers.getIO()`, `Default`/`defaultContext` -> `getDefault()`, `Main`/`main` -> `getMain()` (code only,
#    not strings; not in a file declaring its own Dispatchers).
#  - (runtime2) more dispatcher locals: types AppDispatcher, BackgroundDispatcher, ContextDispatcher, DefaultIoScheduler,
#    DefaultScheduler, Dispatcher, DispatcherContext, Aa0, MainDispatcher, SharedDispatcher, lC too, taken from
#    DispatcherProvider/Dispatchers/MainDispatchers/MainDispatcherLoader/MainThreadDispatcher/fE too -> `kotlinx.coroutines.CoroutineDispatcher x = ...`;
#    `Dispatcher x = IoDispatcher.INSTANCE` -> `kotlinx.coroutines.CoroutineDispatcher x = kotlinx.coroutines.Dispatchers.getIO()`.
#  - (runtime2) `CoroutineSignals x = CoroutineSignals.COROUTINE_SUSPENDED` -> `Object x = ...` (as CoroutineState).
#  - (runtime2, .java) names of kotlin/kotlinx types whose values come from the libraries, so no class in `unnamed` can
#    stand for them: ClassReference -> kotlin.reflect.KClass, SharedState2 -> kotlinx.coroutines.flow.StateFlow,
#    ContextBuilder -> kotlin.coroutines.CoroutineContext (its `Element.DefaultImpls.plus(`/`Element.Defaults.plus(`/
#    `Combiner.INSTANCE.combine(` -> `kotlin.coroutines.CoroutineContext.DefaultImpls.plus(`, `Element.Defaults.` ->
#    `Element.DefaultImpls.`), written out in full where used (code only).
#  - (runtime2, .java) JobHolder and Deferred2 -> unnamed.JobHandle: the job CoroutineLauncher hands back, which the
#    app also reads out of fields typed JobHandle, so only the base name holds every one.
#  - (runtime3) CoroutineScope2 -> kotlinx.coroutines.CoroutineScope (.java, and .kt that import it), the
#    fully qualified name too: androidx hands its own scopes in (repeatOnLifecycle, viewModelScope), so every cast holds.
#  - (runtime2) an `import unnamed.X;` of a name rewritten away above is dropped once X is no longer used.
# Idempotent. Prints the files it changed.
set -e
for f in "$@"; do
  python3 - "$f" <<'PY'
import re, sys
f = sys.argv[1]; s = open(f, encoding='utf-8').read(); o = s
real = {'Continuation': 'kotlin.coroutines.Continuation',
        'CoroutineSingletons': 'kotlin.coroutines.intrinsics.CoroutineSingletons',
        'Unit': 'kotlin.Unit',
        'CoroutineDispatcher': 'kotlinx.coroutines.CoroutineDispatcher',
        'CoroutineContext': 'kotlin.coroutines.CoroutineContext',
        'Lazy': 'kotlin.Lazy',
        'KClass': 'kotlin.reflect.KClass',
        'BufferOverflow': 'kotlinx.coroutines.channels.BufferOverflow',
        'MainCoroutineDispatcher': 'kotlinx.coroutines.MainCoroutineDispatcher',
        'FlowCollector': 'kotlinx.coroutines.flow.FlowCollector',
        'FlowKt': 'kotlinx.coroutines.flow.FlowKt'}
for name, fq in real.items():
    s = re.sub(r'^import unnamed\.%s;?$' % name, lambda m: 'import %s%s' % (fq, ';' if m.group(0).endswith(';') else ''), s, flags=re.M)
m = re.match(r'(?s)(.*?^package unnamed;[ \t]*\n)', s, flags=re.M)
if m and f.endswith('.java'):
    body = s[m.end():]
    code = re.sub(r'"(?:\\.|[^"\\])*"|//[^\n]*|/\*.*?\*/', '', body, flags=re.S)
    add = []
    for name, fq in real.items():
        if re.search(r'(?<![\w.$])%s\b' % name, code) and not re.search(r'^import [\w.]+\.%s;' % name, s, flags=re.M) \
                and not re.search(r'\b(class|interface|enum)\s+%s\b' % name, code):
            add.append('import %s;\n' % fq)
    if add:
        s = m.group(1) + '\n' + ''.join(add) + body
s = re.sub(r'(?<![\w.$])ow(\s+[A-Za-z_$][\w$]*\s*[=;])', r'Object\1', s)
s = re.sub(r'(?<![\w.$])(CoroutineState|SuspendState|SuspendMarker)(\s+[A-Za-z_$][\w$]*\s*=\s*\1\.COROUTINE_SUSPENDED\b)', r'Object\2', s)
s = re.sub(r'(?<![\w.$<])(?:WL0|UnitValue|UnitResult)(\s+[A-Za-z_$][\w$]*\s*[=;])', r'Object\1', s)
s = re.sub(r'\((?:WL0|UnitValue|UnitResult)\) ', '(Object) ', s)
s = re.sub(r'(?<![\w.$])(?:DefaultDispatcher|TaskDispatcher|IoDispatcher)(\s+[A-Za-z_$][\w$]*\s*=\s*(?:CoroutineDispatchers|DispatcherHolder|AppDispatchers|MainDispatcherHolder)\.)', r'kotlinx.coroutines.CoroutineDispatcher\1', s)
if f.endswith('.java'):
    s = re.sub(r'^import kotlin\.coroutines\.jvm\.internal\.SuspendLambda;$', 'import unnamed.SuspendLambda;', s, flags=re.M)
def code_sub(pat, rep, text):
    # substitute in code only: string/char literals and comments stay as they are
    parts = re.split(r"""("(?:\\.|[^"\\\n])*"|'(?:\\.|[^'\\\n])*'|//[^\n]*|/\*.*?\*/)""", text, flags=re.S)
    return ''.join(p if i % 2 else re.sub(pat, rep, p) for i, p in enumerate(parts))
def declares(name):
    return re.search(r'\b(class|interface|enum|object)\s+%s\b' % name, s)
if f.endswith('.java') and not declares('Dispatchers'):
    for field, getter in (('IO', 'getIO'), ('io', 'getIO'), ('Default', 'getDefault'), ('defaultContext', 'getDefault'),
                          ('Main', 'getMain'), ('main', 'getMain')):
        s = code_sub(r'(?<![\w.$])(?:kotlinx\.coroutines\.)?Dispatchers\.%s\b(?!\s*\()' % field, 'kotlinx.coroutines.Dispatchers.%s()' % getter, s)
dtypes = ['AppDispatcher', 'BackgroundDispatcher', 'ContextDispatcher', 'DefaultIoScheduler', 'DefaultScheduler', 'Dispatcher',
          'DispatcherContext', 'Aa0', 'MainDispatcher', 'SharedDispatcher', 'lC']
s = re.sub(r'(?<![\w.$])(?:%s)(\s+[A-Za-z_$][\w$]*\s*=\s*(?:CoroutineDispatchers|DispatcherHolder|AppDispatchers|MainDispatcherHolder|DispatcherProvider|MainDispatchers|MainDispatcherLoader|MainThreadDispatcher|fE|kotlinx\.coroutines\.Dispatchers)\.)' % '|'.join(dtypes),
           r'kotlinx.coroutines.CoroutineDispatcher\1', s)
s = re.sub(r'(?<![\w.$])Dispatcher(\s+[A-Za-z_$][\w$]*\s*=\s*)IoDispatcher\.INSTANCE\b', r'kotlinx.coroutines.CoroutineDispatcher\1kotlinx.coroutines.Dispatchers.getIO()', s)
s = re.sub(r'(?<![\w.$])CoroutineSignals(\s+[A-Za-z_$][\w$]*\s*=\s*CoroutineSignals\.COROUTINE_SUSPENDED\b)', r'Object\1', s)
aliases = {'ClassReference': 'kotlin.reflect.KClass', 'SharedState2': 'kotlinx.coroutines.flow.StateFlow',
           'ContextBuilder': 'kotlin.coroutines.CoroutineContext', 'JobHolder': 'unnamed.JobHandle', 'Deferred2': 'unnamed.JobHandle',
           'CoroutineScope2': 'kotlinx.coroutines.CoroutineScope'}
if f.endswith('.java'):
    if not declares('ContextBuilder'):
        s = code_sub(r'(?<![\w.$])ContextBuilder\s*\.\s*(?:Element\s*\.\s*(?:DefaultImpls|Defaults)\s*\.\s*plus|Combiner\s*\.\s*INSTANCE\s*\.\s*combine)\s*\(',
                     'kotlin.coroutines.CoroutineContext.DefaultImpls.plus(', s)
        s = code_sub(r'(?<![\w.$])ContextBuilder\.Element\.Defaults\.', 'kotlin.coroutines.CoroutineContext.Element.DefaultImpls.', s)
    for name, fq in aliases.items():
        if not declares(name):
            s = code_sub(r'(?<![\w.$])%s\b' % name, fq, s)
    s = code_sub(r'(?<![\w$])(?<!import )unnamed\.CoroutineScope2\b', 'kotlinx.coroutines.CoroutineScope', s)
elif 'import unnamed.CoroutineScope2' in s:
    s = code_sub(r'(?<![\w.$])CoroutineScope2\b', 'kotlinx.coroutines.CoroutineScope', s)
for name in dtypes + list(aliases) + ['Dispatchers']:
    body = re.sub(r'^import .*$', '', s, flags=re.M)
    body = re.sub(r'"(?:\\.|[^"\\])*"|//[^\n]*|/\*.*?\*/', '', body, flags=re.S)
    if not re.search(r'(?<![\w.$])%s\b' % name, body):
        s = re.sub(r'^import unnamed\.%s;?[ \t]*\n' % name, '', s, flags=re.M)
if s != o:
    open(f, 'w', encoding='utf-8').write(s); print(f)
PY
done
