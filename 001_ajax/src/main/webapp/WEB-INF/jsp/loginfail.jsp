<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<body>
<p>로그인 ${failCount}회 실패로 잠겼습니다. 3분 후에 다시 시도하세요.</p>
<a href="login.do">로그인</a>
</body>
</html>
